// Stand-in for the Moloco SDK's internal interface (no member of it is called).
package com.moloco.sdk.internal;

public interface d {
}
