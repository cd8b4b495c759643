package com.qualeren.ane;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Image and id helpers for the WeChat shares. Every bitmap is encoded as JPEG at one quality, so
 * a size that compressImage checks is the size that bmpToByteArray gives.
 */
public class Util {

	static final int JPEG_QUALITY = 85;

	/**
	 * Returns a new bitmap, scaled down to fit maxWidth x maxHeight with its aspect kept, and
	 * further until its JPEG encoding fits in maxBytes. The source is left for the caller.
	 */
	public static Bitmap compressImage(Bitmap src, int maxBytes, float maxWidth, float maxHeight) {
		// The image is never scaled up, because scale is capped at 1. For example, 1000x500 into
		// 200x200 gives min(0.2, 0.4) = 0.2, so the result is 200x100.
		float scale = Math.min(1f, Math.min(maxWidth / src.getWidth(), maxHeight / src.getHeight()));
		Bitmap bmp = null;
		// The loop stops at 1x1 even if the image is still over maxBytes, so it always ends.
		while (bmp == null || (bmpToByteArray(bmp, false).length > maxBytes && bmp.getWidth() * bmp.getHeight() > 1)) {
			if (bmp != null) {
				bmp.recycle();
				// Each retry shrinks both sides to 75%, which leaves about 56% of the pixels.
				scale *= 0.75f;
			}
			int width = Math.max(1, Math.round(src.getWidth() * scale));
			int height = Math.max(1, Math.round(src.getHeight() * scale));
			bmp = Bitmap.createScaledBitmap(src, width, height, true);
			// createScaledBitmap can return src itself at the same size. The copy keeps the
			// caller's bitmap out of the recycle above.
			if (bmp == src) {
				bmp = src.copy(Bitmap.Config.ARGB_8888, false);
			}
		}
		return bmp;
	}

	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}

	public static void compressAndSave(Bitmap bmp, String path) throws IOException {
		FileOutputStream output = new FileOutputStream(path);
		try {
			bmp.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
		} finally {
			output.close();
		}
	}

	public static String buildTransaction(String type) {
		return type + UUID.randomUUID();
	}
}
