/*
 * Stand-in for TakePhoto's TResult (TakePhoto is not served by any registry here): what a pick
 * or a shot gave.
 */
package org.devio.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
