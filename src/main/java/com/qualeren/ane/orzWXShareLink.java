/*
 * Shares a web link to the WeChat timeline. args[0] to args[3] give the title, the description,
 * the URL and the name of an asset file used as the thumbnail. The thumbnail is loaded from the
 * app's assets, compressed through Util into msg.thumbData, and sent with a WXWebpageObject
 * through orzWXAPI.instance().
 */
package com.qualeren.ane;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.InputStream;

public class orzWXShareLink implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		String title = null;
		String description = null;
		String url = null;
		String thumb = null;
		
		try {
			
			title = args[0].getAsString();
			description = args[1].getAsString();
			url = args[2].getAsString();
			thumb = args[3].getAsString();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// If one argument fails to read, that argument and the later ones stay null, so this check
		// stops the share before anything is built.
		if ( title == null
		  || description == null
		  || url == null
		  || thumb == null ) {
			
			return null;
		}
		
		WXMediaMessage msg = new WXMediaMessage();
		
		msg.title = title;
		msg.description = description;

		try {
			
			Activity mainActivity = context.getActivity();
			
			// Throws if the asset does not exist. The exception is caught below, so nothing is
			// shared.
			InputStream inputStream = mainActivity.getResources().getAssets().open(thumb);
			// As in the image share, the decoded bitmap is then compressed to a 30<<10 = 30720
			// byte limit at 64x64.
			Bitmap thumbBitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			
			// 设置缩略图
            Bitmap thumbBmp = Util.compressImage(thumbBitmap, 30<<10, 64f, 64f);
            thumbBitmap.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
			
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;
            msg.mediaObject = webpage;
            
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = Util.buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            orzWXAPI.instance().sendReq(req);
            
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
