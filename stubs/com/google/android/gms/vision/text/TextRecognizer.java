// A stand-in for Play services Vision's TextRecognizer (not served here): recognition is handed to
// tess4j over the system's tesseract (English data), block by block.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

public class TextRecognizer {
    private final String dataPath;

    private TextRecognizer(String dataPath) {
        this.dataPath = dataPath;
    }

    /** True when tesseract's language data was found. */
    public boolean isOperational() {
        return dataPath != null;
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (dataPath == null || bitmap == null) {
            return blocks;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(dataPath);
        tesseract.setLanguage("eng");
        List<Word> words = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
        int key = 0;
        for (Word word : words) {
            String text = word.getText() == null ? "" : word.getText().trim();
            if (text.isEmpty()) {
                continue;
            }
            java.awt.Rectangle box = word.getBoundingBox();
            blocks.append(key++, new TextBlock(text, new Rect(box.x, box.y, box.x + box.width, box.y + box.height)));
        }
        return blocks;
    }

    /**
     * Nothing is held between calls, because each detect builds its own Tesseract.
     */
    public void release() {
    }

    static String findDataPath() {
        String prefix = System.getenv("TESSDATA_PREFIX");
        if (prefix != null && new File(prefix, "eng.traineddata").exists()) {
            return prefix;
        }
        File root = new File("/usr/share/tesseract-ocr");
        File[] versions = root.listFiles();
        if (versions != null) {
            for (File version : versions) {
                File data = new File(version, "tessdata");
                if (new File(data, "eng.traineddata").exists()) {
                    return data.getAbsolutePath();
                }
            }
        }
        return null;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * The context is ignored, and the data path is looked up once, here.
         */
        public TextRecognizer build() {
            return new TextRecognizer(findDataPath());
        }
    }
}
