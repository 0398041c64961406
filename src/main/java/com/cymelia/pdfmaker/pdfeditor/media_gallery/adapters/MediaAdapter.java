/*
 * Shows image files from the static mediaList as square thumbnails a third of the screen wide,
 * loaded through the Universal Image Loader singleton with a placeholder. Tapping a thumbnail
 * appends its path to Gallery.selectedImageList, then attaches a new SelectedImageAdapter over
 * that list to the supplied RecyclerView as a horizontal strip. The nested adapter draws each
 * selected path with Glide and removes an entry when its delete control is tapped, changing the
 * same list. Because mediaList is static, each new MediaAdapter replaces the list that every
 * instance reads.
 */
package com.cymelia.pdfmaker.pdfeditor.media_gallery.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.utils.StorageUtils;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.Gallery;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MyViewHolder> {
    private final Activity activity;
    public ImageLoader imageLoader;
    /**
     * Static, so the list passed to the most recent constructor is the one every instance binds
     * and counts.
     */
    public static List<String> mediaList;
    public RecyclerView recyclerView;

    private final List<Boolean> selected;
    /**
     * Replaced by a new adapter on every thumbnail tap.
     */
    public SelectedImageAdapter selectedImageAdapter;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView duration;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_thumb);
            this.duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public MediaAdapter(Activity activity, List<String> media_list, List<Boolean> selected, RecyclerView recyclerView) {
        mediaList = media_list;
        this.activity = activity;
        this.selected = selected;
        this.recyclerView = recyclerView;
    }


    // method to initialize and configure the image loader
    private void initImageLoader() {
        // getting the directory for the cache images
        File cacheDir = StorageUtils.getCacheDirectory(activity);
        // getting the maximum available memory in bytes
        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        // building the DisplayImageOptions with default options
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        DisplayImageOptions defaultOptions = optionsBuilder.build();
        // building the ImageLoaderConfiguration with various options
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(activity);
        // Decoded images kept in the memory cache are limited to 480 by 800 pixels.
        configBuilder.memoryCacheExtraOptions(480, 800);
        configBuilder.defaultDisplayImageOptions(defaultOptions);
        // Images saved to disk are also bounded by 480 by 800; the null processor means none runs
        // before saving.
        configBuilder.diskCacheExtraOptions(480, 800, null);
        // The builder itself warns when thread settings overlap custom executors.
        configBuilder.threadPoolSize(3);
        // Priority 3 is below Thread.NORM_PRIORITY (5), so loading threads yield to the UI thread.
        configBuilder.threadPriority(3);
        QueueProcessingType processingOrder = QueueProcessingType.FIFO;
        configBuilder.tasksProcessingOrder(processingOrder);
        // Only one decoded size per image URI stays in memory, which matters because cells share a
        // size.
        configBuilder.denyCacheImageMultipleSizesInMemory();
        // Caps the in-memory cache at a fifth of the heap limit in bytes; for a 256 MB heap that
        // is about 51 MB.
        configBuilder.memoryCache(new LruMemoryCache(maxMemory / 5));
        // The disk cache has no size limit, so cached files accumulate in cacheDir.
        UnlimitedDiskCache diskCache = new UnlimitedDiskCache(cacheDir);
        configBuilder.diskCache(diskCache);
        HashCodeFileNameGenerator fileNameGenerator = new HashCodeFileNameGenerator();
        configBuilder.diskCacheFileNameGenerator(fileNameGenerator);
        configBuilder.imageDownloader(new BaseImageDownloader(activity));
        // false turns off decoder logging.
        configBuilder.imageDecoder(new BaseImageDecoder(false));
        // Replaces the defaultOptions set earlier, so the cache flags from the first builder do
        // not reach the final configuration.
        configBuilder.defaultDisplayImageOptions(new DisplayImageOptions.Builder().build());
        ImageLoaderConfiguration config = configBuilder.build();
        // initializing the image loader with the configuration
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so this configuration applies to every caller
        // of getInstance().
        imageLoader.init(config);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The singleton setup runs for each new view holder, not once per adapter;
        // onBindViewHolder fetches ImageLoader.getInstance() and needs this to have run first.
        initImageLoader();
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Width and height both use a third of the screen width to make a square cell; a 1080 px
        // screen gives 360 px.
        holder.thumbnail.getLayoutParams().width =  ScreenUtil.getScreenWidth(activity) /3;
        holder.thumbnail.getLayoutParams().height =  ScreenUtil.getScreenWidth(activity) /3;
        ImageLoader loader = ImageLoader.getInstance();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheOnDisk(true);
        // Decodes to the view's target size, stretching if needed.
        optionsBuilder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        optionsBuilder.cacheInMemory(true);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving thumbnail memory.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        optionsBuilder.bitmapConfig(bitmapConfig);
        optionsBuilder.showImageOnLoading(R.drawable.placeholder);
        DisplayImageOptions options = optionsBuilder.build();
        loader.displayImage("file://" + mediaList.get(position),
                new ImageViewAware(holder.thumbnail),
                options, null, null);

        // The listener captures the bind-time position; tapping the same thumbnail twice adds its
        // path twice, and each tap replaces the strip's adapter and layout manager.
        holder.thumbnail.setOnClickListener(view -> {
            Gallery.selectedImageList.add(mediaList.get(position));
            selectedImageAdapter = new SelectedImageAdapter(activity, Gallery.selectedImageList);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(selectedImageAdapter);
            selectedImageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Returning the position as the view type makes every position a distinct type, so
     * RecyclerView never reuses a holder at another position and creates one per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public int getItemCount() {
        return mediaList.size();
    }

    /**
     * Adapter for the strip of chosen images; it edits the list it is given rather than a copy, so
     * removals show up in Gallery.selectedImageList.
     */
    public static class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.ViewHolder> {

        public static class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;
            public RelativeLayout delete_img;

            public ViewHolder(View v) {
                super(v);
                this.imageView = (ImageView) v.findViewById(R.id.imageView);
                this.delete_img = (RelativeLayout) v.findViewById(R.id.delete_img);
            }
        }


        public Context context;
        public ArrayList<String> selectedImageList;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the stored context instead of the parent's.
            return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.pick_image_adapter, parent, false));
        }

        public SelectedImageAdapter(Context context, ArrayList<String> selectedImageList) {
            this.selectedImageList = selectedImageList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Glide.with(this.context).load((String) this.selectedImageList.get(position)).placeholder((int) R.drawable.placeholder).into(holder.imageView);
            holder.delete_img.setOnClickListener(v -> {
                // Removes this entry from the shared selection and redraws the strip.
                this.selectedImageList.remove(position);
                // Rebinding every row also refreshes each listener's captured position, so later
                // deletes hit the right index.
                notifyDataSetChanged();
            });
        }

        public int getItemCount() {
            return this.selectedImageList.size();
        }
    }
}
