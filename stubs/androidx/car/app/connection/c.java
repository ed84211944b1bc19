// Stand-in for the car app library's connection-type LiveData: queries the car host's provider.
package androidx.car.app.connection;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.net.Uri;

public class c {

    public static final Uri d = new Uri.Builder().scheme("content").authority("androidx.car.app.connection").build();

    public final AsyncQueryHandler b;

    public c(ContentResolver resolver) {
        b = new AsyncQueryHandler(resolver) {
        };
    }
}
