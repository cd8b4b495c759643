/*
 * Shares an image from ActionScript to the WeChat timeline, where args[0] is the thumbnail
 * BitmapData and args[1] the full image. Both are turned into Android bitmaps. The thumbnail is
 * compressed through Util into msg.thumbData, and the full image is saved as a JPEG in the
 * external cache and referenced by path. The request is then sent through orzWXAPI.instance(), so
 * orzRegisterApp must have run first.
 */
package com.qualeren.ane;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

import java.nio.ByteBuffer;

public class orzWXShareImage implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			WXMediaMessage msg = new WXMediaMessage();
			// The thumbnail then goes to Util.compressImage with a 30<<10 = 30720 byte limit and a
			// 64x64 size.
			Bitmap thumbBitmap = GetBitmapFromFREObject(args[0]);
			
			// 设置缩略图
            Bitmap thumbBmp = Util.compressImage(thumbBitmap, 30<<10, 64f, 64f);
            thumbBitmap.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
			
			// 初始化一个WXImageObject对象
			WXImageObject imgObj = new WXImageObject();
			Bitmap imgBitmap = GetBitmapFromFREObject(args[1]); 
			// Every call writes the same snapshot.jpg, which replaces the file from the previous
			// share.
			String path = context.getActivity().getExternalCacheDir().getPath() + "/snapshot.jpg";
            Util.compressAndSave(imgBitmap, path);
            imgBitmap.recycle();
            imgObj.imagePath = path;
			// 设置 WXMediaMessage 对象的 mediaObject 属性为 imgObj 
			msg.mediaObject = imgObj;
			
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = Util.buildTransaction("image");
			req.message = msg;
			// WXSceneTimeline posts to the timeline rather than to a chat.
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			orzWXAPI.instance().sendReq(req);
			
		} catch (Exception e) {
			// Any failure is printed and the share is dropped; null is returned either way.
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Copies an AIR BitmapData into a new ARGB_8888 Bitmap while the data is acquired, then
	 * rewrites every pixel with its red and blue channels exchanged.
	 */
	private Bitmap GetBitmapFromFREObject(FREObject in) throws IllegalStateException, FREInvalidObjectException, FREWrongThreadException {

	        FREBitmapData data = (FREBitmapData) in;
	        Bitmap bmp;
	        
	        // getBits is only valid while the data is acquired, so the pixels are copied out
	        // before release.
	        data.acquire();
	        
	        int width = data.getWidth();
	        int height = data.getHeight();
	        ByteBuffer bdata = data.getBits();
	        
    		bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            
    		bmp.copyPixelsFromBuffer(bdata);
    		
	        data.release();
	        
    		int[] oldPixels = new int[bmp.getWidth() * bmp.getHeight()];
    		int[] newPixels = new int[oldPixels.length];
    		
    		bmp.getPixels(oldPixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
    		
    		// swap red and blue channels
    		int index = 0;
    		for ( int color : oldPixels ) {
    			
    			int r = Color.red(color);
    			int g = Color.green(color);
    			int b = Color.blue(color);
    			
    			// Color.rgb sets alpha to 255, so every output pixel is opaque.
    			newPixels[index++] = Color.rgb(b,g,r);
    		}
    		
    		bmp.setPixels(newPixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
    		
    		return bmp;
	}
}
