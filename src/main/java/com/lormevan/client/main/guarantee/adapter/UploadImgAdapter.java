/*
 * Shows up to MAX already uploaded pictures and videos in a grid, with a trailing add cell while
 * there is room. Items come in through add as server paths, and getImagesJson turns them into the
 * request's JSON. The static helpers serve the picking side: pickIntent opens the system picker,
 * and copyPicked turns the picked content into a cache file with a MIME type. FeedbackActivity
 * uses copyPicked before its own uploads. Item cells open ImgVideoActivity; the × removes the item
 * from the list.
 */
package com.lormevan.client.main.guarantee.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.R;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.details.activity.ImgVideoActivity;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.UserData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修的图片/视频：每项都已上传，保存的是服务器上的路径；有空位时最后一格是“添加”。
 * 点一项看大图或播放，点 × 删除。
 */
public class UploadImgAdapter extends RecyclerView.Adapter<UploadImgAdapter.Holder> {

    /**
     * Upper bound on items. At 6 the add cell disappears and add ignores further items.
     */
    public static final int MAX = 6;

    private final List<UploadItem> mItems = new ArrayList<>();
    private final View.OnClickListener mOnAdd;

    /**
     * onAdd runs when the add cell is tapped.
     */
    public UploadImgAdapter(View.OnClickListener onAdd) {
        this.mOnAdd = onAdd;
    }

    public void add(UploadItem item) {
        // Drops the item without any signal when full, so a caller adding a seventh item cannot
        // tell it was ignored.
        if (isFull()) {
            return;
        }
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public boolean isFull() {
        return mItems.size() >= MAX;
    }

    /**
     * The items as the server's images_json: [{"url":"/uploads/..","type":"image"|"video"}].
     */
    public String getImagesJson() {
        List<Map<String, String>> list = new ArrayList<>();
        for (UploadItem item : mItems) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("url", item.getPath());
            map.put("type", item.getType());
            list.add(map);
        }
        return new Gson().toJson(list);
    }

    /**
     * The system picker for one picture or video.
     */
    public static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * Copies the picked file into the cache (the upload needs a file with an extension) and returns
     * it with its MIME type, or null if it cannot be read.
     */
    public static LocalMedia copyPicked(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        // When the resolver's type is missing or is neither picture nor video, falls back to the
        // URI's extension, and failing that to JPEG. For example, a URI ending in clip.MP4 with no
        // resolver type gives mp4 after lowercasing, and so video/mp4.
        if (type == null || !(type.startsWith("image/") || type.startsWith("video/"))) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            if (type == null || !(type.startsWith("image/") || type.startsWith("video/"))) {
                type = "image/jpeg";
            }
        }
        // Maps the type back to an extension. When the platform knows none, video types get mp4
        // and every other type gets jpg.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (ext == null) {
            ext = type.startsWith("video/") ? "mp4" : "jpg";
        }
        // A UUID name keeps each copy distinct inside the cache directory.
        File file = new File(context.getCacheDir(), MethodUtil.getUUID() + "." + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream means the provider could not open the URI, so the caller gets null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return new LocalMedia(file.getPath(), type);
    }

    @Override
    public int getItemCount() {
        // One extra cell for add until MAX is reached: 2 items give 3 cells, 6 items give 6.
        return isFull() ? mItems.size() : mItems.size() + 1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final Context context = holder.itemView.getContext();
        // Positions past the items are the add cell. Only the add label shows, and the whole cell
        // calls mOnAdd.
        if (position >= mItems.size()) {
            holder.im_item.setVisibility(View.GONE);
            holder.fl_video.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
            holder.tv_add.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(mOnAdd);
            return;
        }
        final UploadItem item = mItems.get(position);
        // Each visibility is set again because a holder can be reused between the add cell and
        // item cells.
        holder.tv_add.setVisibility(View.GONE);
        holder.im_item.setVisibility(View.VISIBLE);
        holder.tv_delete.setVisibility(View.VISIBLE);
        holder.fl_video.setVisibility("video".equals(item.getType()) ? View.VISIBLE : View.GONE);
        GlideImageLoadUtils.displayImageVideo(context, UserData.getInstance().getImageUrl(item.getPath()), holder.im_item, R.drawable.ic_empty);
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(context, ImgVideoActivity.class).putExtra("url", item.getPath())));
        holder.tv_delete.setOnClickListener(v -> {
            // Reads the position at tap time, since removals shift items after binding. The checks
            // skip a holder that is no longer bound or now stands for the add cell.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < mItems.size()) {
                mItems.remove(adapterPosition);
                // A full refresh also brings the add cell back once the count drops below MAX.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the four child views of item_upload_img; onBindViewHolder decides which of them show.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView im_item;
        View fl_video;
        View tv_delete;
        View tv_add;

        Holder(View itemView) {
            super(itemView);
            im_item = itemView.findViewById(R.id.im_item);
            fl_video = itemView.findViewById(R.id.fl_video);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_add = itemView.findViewById(R.id.tv_add);
        }
    }
}
