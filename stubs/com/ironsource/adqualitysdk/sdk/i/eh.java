// Stand-in for an ironSource ad-quality SDK holder (shortened name).
package com.ironsource.adqualitysdk.sdk.i;

public class eh {
    public Object e;
}
