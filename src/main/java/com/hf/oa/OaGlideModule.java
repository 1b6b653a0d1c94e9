package com.hf.oa;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide's annotation processor generate GlideApp.
 */
@GlideModule
public final class OaGlideModule extends AppGlideModule {
}
