/*
 * Runnable with two jobs chosen by type: 0 puts a SystemForegroundService into the foreground, and
 * 1 turns a YUV byte frame into an RGBA texture for an EglRenderer. Each constructor fixes the
 * type and fills the shared fields, so idOrWidth and typeOrHeight hold a notification id and
 * service type in one case and frame width and height in the other. The frame job converts into
 * the renderer's rgbBuffer, uploads that buffer to the renderer's texture and records the new
 * image size, so it has to run on a thread with a current GL context.
 */
package app.foreground;

import android.app.Notification;
import android.app.Service;
import android.opengl.GLES20;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import renderer.EglRenderer;

public final class TaskRunnable implements Runnable {
    /**
     * 0 for the foreground job and 1 for the frame upload; run treats any non-zero value as a
     * frame upload.
     */
    public final int type;
    /**
     * A SystemForegroundService or an EglRenderer, cast in run to match type.
     */
    public final Object target;
    /**
     * Notification id for type 0, frame width in pixels for type 1.
     */
    public final int idOrWidth;
    /**
     * A Notification or the YUV byte array, matching type.
     */
    public final Object payload;
    /**
     * Foreground service type for type 0, frame height for type 1.
     */
    public final int typeOrHeight;

    public TaskRunnable(final SystemForegroundService target, final int idOrWidth, final Notification payload, final int typeOrHeight) {
        this.type = 0;
        this.target = target;
        this.idOrWidth = idOrWidth;
        this.payload = payload;
        this.typeOrHeight = typeOrHeight;
    }

    public TaskRunnable(final EglRenderer target, final byte[] payload, final int idOrWidth, final int typeOrHeight) {
        this.type = 1;
        this.target = target;
        this.payload = payload;
        this.idOrWidth = idOrWidth;
        this.typeOrHeight = typeOrHeight;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // API 31 and above go through ForegroundCompat, which catches the refusals that
                // can happen at that level.
                if (Build.VERSION.SDK_INT >= 31) {
                    ForegroundCompat.startForegroundCompat((Service) this.target, this.idOrWidth, (Notification) this.payload, this.typeOrHeight);
                    return;
                }
                // API 29 and 30 still pass the service type, through ForegroundCompatQ.
                if (Build.VERSION.SDK_INT >= 29) {
                    ForegroundCompatQ.startForegroundCompat((Service) this.target, this.idOrWidth, (Notification) this.payload, this.typeOrHeight);
                    return;
                }
                ((Service) this.target).startForeground(this.idOrWidth, (Notification) this.payload);
                return;
            default:
                final EglRenderer eglRenderer = (EglRenderer) this.target;
                final IntBuffer rgbBuffer = eglRenderer.rgbBuffer;
                final byte[] data = (byte[]) this.payload;
                final int width = this.idOrWidth;
                final int height = this.typeOrHeight;
                // Writes the converted pixels into rgbBuffer's backing array, which the texture
                // upload below then reads, so the buffer has to match the frame size.
                GPUImageNativeLibrary.YUVtoRBGA(data, width, height, rgbBuffer.array());
                final IntBuffer buffer = eglRenderer.rgbBuffer;
                final int textureId = eglRenderer.textureId;
                final int[] textures = { 0 };
                final int textureWidth = this.idOrWidth;
                final int textureHeight = this.typeOrHeight;
                // Creates the texture on first use, otherwise uploads into the existing one
                if (textureId == -1) {
                    // A textureId of -1 means no texture exists yet: glGenTextures puts a new name
                    // in textures[0], which is bound, given its parameters and allocated at the
                    // frame size from the buffer.
                    GLES20.glGenTextures(1, textures, 0);
                    GLES20.glBindTexture(3553, textures[0]);
                    GLES20.glTexParameterf(3553, 10240, (float) '\u2601');
                    GLES20.glTexParameterf(3553, 10241, (float) '\u2601');
                    GLES20.glTexParameterf(3553, 10242, (float) '\u812f');
                    GLES20.glTexParameterf(3553, 10243, (float) '\u812f');
                    GLES20.glTexImage2D(3553, 0, 6408, textureWidth, textureHeight, 0, 6408, 5121, buffer);
                }
                else {
                    GLES20.glBindTexture(3553, textureId);
                    // Reuses the existing texture and overwrites it in place, so frames must keep
                    // the size it was allocated with.
                    GLES20.glTexSubImage2D(3553, 0, 0, 0, textureWidth, textureHeight, 6408, 5121, buffer);
                    textures[0] = textureId;
                }
                // Both branches leave the texture name in textures[0], so the renderer keeps it
                // for the next frame.
                eglRenderer.textureId = textures[0];
                final int currentWidth = eglRenderer.imageWidth;
                final int newWidth = this.idOrWidth;
                // Only a width change is tested; the height is copied along with it. For example,
                // going from 640 to 1280 wide calls onImageSizeChanged, but a change in height
                // alone does not.
                if (currentWidth != newWidth) {
                    eglRenderer.imageWidth = newWidth;
                    final int newHeight = this.typeOrHeight;
                    eglRenderer.imageHeight = newHeight;
                    eglRenderer.onImageSizeChanged();
                }
                return;
        }
    }
}
