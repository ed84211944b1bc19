// Stand-in for Glide's Resource: a resource that can be released.
package com.bumptech.glide.load.engine;

public interface z {

    /** Releases the resource. */
    void a();
}
