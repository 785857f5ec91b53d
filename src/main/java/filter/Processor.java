/*
 * Single-method contract for image filters: takes image data and a filter context and returns the
 * resulting image data.
 */
package filter;

import render.FilterContext;

import image.ImageData;

public interface Processor {
    ImageData process(ImageData imageData, FilterContext filterContext);
}
