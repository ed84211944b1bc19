package io.bidmachine.ads.networks.gam_dynamic;

import com.google.protobuf.InvalidProtocolBufferException;

import io.bidmachine.protobuf.Waterfall;

import java.net.URLConnection;

/**
 * The WaterfallProtoCodec class is responsible for encoding and decoding Waterfall messages.
 * It extends the RequestDataBinder class, providing methods to create success results,
 * obtain data for requests, and prepare connection headers.
 */
public final class WaterfallProtoCodec extends io.bidmachine.core.RequestDataBinder {

    /**
     * Creates a success result from the given connection and data.
     *
     * @param request       The request associated with the response.
     * @param connection    The URLConnection as a result of the request.
     * @param data          The byte array containing the response data.
     * @return The decoded Waterfall response.
     * @throws InvalidProtocolBufferException If the data cannot be parsed.
     */
    @Override
    public final Object createSuccessResult(io.bidmachine.core.NetworkRequest request, URLConnection connection, byte[] data) throws InvalidProtocolBufferException {
        // Replies arrive wrapped in a Waterfall message and only its response part is returned.
        // Bytes that do not parse throw InvalidProtocolBufferException.
        return Waterfall.parseFrom(data).getResponse();
    }

    /**
     * Obtains the data to be sent in the request.
     *
     * @param request       The request associated with the data.
     * @param connection    The URLConnection to be used for the request.
     * @param data          The data object containing the Result to be sent.
     * @return The byte array of the serialized data.
     */
    @Override
    public final byte[] obtainData(io.bidmachine.core.NetworkRequest request, URLConnection connection, Object data) {
        // data must be a Waterfall.Result, as built in WaterfallLoader.finish, or this throws
        // ClassCastException. It is sent in the request field of a Waterfall message.
        Waterfall.Result waterfallResult = (Waterfall.Result) data;
        return Waterfall.newBuilder()
                .setRequest(waterfallResult)
                .build()
                .toByteArray();
    }

    /**
     * Prepares the headers for the connection.
     *
     * @param request       The request associated with the connection.
     * @param connection    The URLConnection to be prepared.
     */
    @Override
    public final void prepareHeaders(io.bidmachine.core.NetworkRequest request, URLConnection connection) {
        // The body is binary protobuf, not JSON.
        connection.setRequestProperty("Content-Type", "application/x-protobuf");
    }
}
