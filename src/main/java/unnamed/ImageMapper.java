/*
 * Contract that maps an image source to a mapped image.
 */
package unnamed;

public interface ImageMapper extends SliderRange {

  MappedImage map(ImageSource source);
}
