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

import c.c.a.a_2;
import c.g.a.a.b.b.b_2;
import c.g.a.b.c_2;
import c.g.a.b.d_2;
import c.g.a.b.e_2;
import c.g.a.b.m.g_2;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.Gallery;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of media thumbnails; tapping one appends its path to Gallery.selectedImageList and rebuilds
 * the horizontal strip of selected images.
 */
public class MediaAdapter extends RecyclerView.g_2<MediaAdapter.MyViewHolder> {
    private final Activity activity;
    public d_2 imageLoader;
    /**
     * Static, so constructing a new adapter replaces the list seen by every existing instance.
     */
    public static List<String> mediaList;
    public RecyclerView recyclerView;

    private final List<Boolean> selected;
    public SelectedImageAdapter selectedImageAdapter;

    public static class MyViewHolder extends RecyclerView.d0 {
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
        File cacheDir = a_2.f0(activity);
        // getting the maximum available memory in bytes
        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        // building the DisplayImageOptions with default options
        c_2.b_2 optionsBuilder = new c_2.b_2();
        // The warning checks come before each thread setting because g and h hold custom executors
        // that these settings would overlap.
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        c_2 defaultOptions = optionsBuilder.a();
        // building the ImageLoaderConfiguration with various options
        e_2.b_2 configBuilder = new e_2.b_2(activity);
        configBuilder.b = 480;
        configBuilder.c_4 = 800;
        configBuilder.t = defaultOptions;
        configBuilder.d = 480;
        configBuilder.e = 800;
        configBuilder.f = null;
        if (configBuilder.g != null || configBuilder.h != null) {
            c.g.a.c.c_2.c(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configBuilder.k = 3;
        if (configBuilder.g != null || configBuilder.h != null) {
            c.g.a.c.c_2.c(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configBuilder.l = 3;
        g_2 processingOrder = g_2.FIFO;
        if (configBuilder.g != null || configBuilder.h != null) {
            c.g.a.c.c_2.c(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configBuilder.n = processingOrder;
        configBuilder.m = true;
        // The memory cache gets a fifth of the heap limit, e.g. 256 MB max gives about 51 MB.
        configBuilder.o = new b_2(maxMemory / 5);
        c.g.a.a.a.b.b_2 diskCache = new c.g.a.a.a.b.b_2(cacheDir);
        if (configBuilder.q != null) {
            c.g.a.c.c_2.c(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        configBuilder.p = diskCache;
        c.g.a.a.a.c.a_2 fileNameGenerator = new c.g.a.a.a.c.a_2();
        // This warning is logged unconditionally, even when no disk cache conflict exists.
        c.g.a.c.c_2.c(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        configBuilder.q = fileNameGenerator;
        configBuilder.r = new c.g.a.b.p.a_2(activity);
        configBuilder.s = new c.g.a.b.n.a_2(false);
        // Replaces the defaultOptions set earlier, so the h and i flags from the first builder do
        // not reach the final configuration.
        configBuilder.t = new c_2.b_2().a();
        e_2 config = configBuilder.a();
        // initializing the image loader with the configuration
        imageLoader = d_2.c();
        imageLoader.d(config);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for every new view holder, so the loader is reconfigured each time a holder is
        // created.
        initImageLoader();
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Square cells a third of the screen wide, e.g. 1080 px gives 360 x 360 per thumbnail.
        holder.thumbnail.getLayoutParams().width =  ScreenUtil.getScreenWidth(activity) /3;
        holder.thumbnail.getLayoutParams().height =  ScreenUtil.getScreenWidth(activity) /3;
        d_2 loader = d_2.c();
        c_2.b_2 optionsBuilder = new c_2.b_2();
        optionsBuilder.i = true;
        optionsBuilder.j = c.g.a.b.m.d_2.EXACTLY_STRETCHED;
        optionsBuilder.h = true;
        // RGB_565 uses 2 bytes per pixel instead of 4, halving thumbnail memory at the cost of
        // alpha.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        optionsBuilder.k.inPreferredConfig = bitmapConfig;
        optionsBuilder.a = R.drawable.placeholder;
        c_2 options = optionsBuilder.a();
        loader.b("file://" + mediaList.get(position),
                new c.g.a.b.q.b_2(holder.thumbnail),
                options, null, null);

        // Tapping the same image twice adds its path twice, since nothing checks for duplicates.
        holder.thumbnail.setOnClickListener(view -> {
            Gallery.selectedImageList.add(mediaList.get(position));
            // A new strip adapter and layout manager are installed on every tap rather than
            // updating the existing one.
            selectedImageAdapter = new SelectedImageAdapter(activity, Gallery.selectedImageList);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(selectedImageAdapter);
            selectedImageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are never recycled
        // between positions and onCreateViewHolder runs per item.
        return position;
    }

    public int getItemCount() {
        return mediaList.size();
    }

    /**
     * Shows the chosen images with a delete control; it binds directly to the shared selection
     * list passed in, not a copy.
     */
    public static class SelectedImageAdapter extends RecyclerView.g_2<SelectedImageAdapter.ViewHolder> {

        public static class ViewHolder extends RecyclerView.d0 {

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
            return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.pick_image_adapter, parent, false));
        }

        public SelectedImageAdapter(Context context, ArrayList<String> selectedImageList) {
            this.selectedImageList = selectedImageList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Glide.with(this.context).load((String) this.selectedImageList.get(position)).placeholder((int) R.drawable.placeholder).into(holder.imageView);
            // The listener captures the bound position, which can be stale if items are removed
            // without rebinding.
            holder.delete_img.setOnClickListener(new c.i.a.a.i.g.a_2(this, position));
        }

        public int getItemCount() {
            return this.selectedImageList.size();
        }
    }
}
