/*
 * Lets an implementing object supply its own ImageLoader through one factory method.
 */
package image.loader;

import coil.ImageLoader;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader();
}
