/*
 * Both overloads end in GlideImageLoader.loadImage, which gets the ImageView's own context and a
 * File made from the path.
 */
package unnamed;

import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import java.io.File;

/**
 * Adapts album image loading to GlideImageLoader by file path.
 */
public class AlbumImageLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // Album files go through the path overload, so both kinds of input load the same way.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String path) {
        GlideImageLoader.loadImage(imageView.getContext(), imageView, new File(path));
    }
}
