// Stands in for Glide's GlideContext (obfuscated com.bumptech.glide.d).
package com.bumptech.glide;

public class d_2 {
    public final Object c = new Object();
}
