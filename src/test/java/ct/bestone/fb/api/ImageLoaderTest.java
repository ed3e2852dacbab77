/*
 * Serves a small PNG from a local HTTP server and tests ImageLoader end to end. The first
 * loadImage returns null and downloads in the background. The callback then arrives on the main
 * thread with the URL and a Drawable, and a second loader returns that same Drawable from the
 * cache. The callback stores its results in fields that the polling loop reads.
 */
package ct.bestone.fb.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	Drawable loaded;
	String loadedUrl;
	Thread callbackThread;

	@Test
	public void downloadsInTheBackgroundThenServesFromTheCache() throws Exception {
		final byte[] png = png();
		// Port 0 lets the system pick a free port; every request gets the same PNG body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(200, png.length);
				exchange.getResponseBody().write(png);
				exchange.close();
			}
		});
		server.start();
		// nanoTime makes the URL unique, so no cached file from an earlier run can answer the
		// first call.
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload/photo" + System.nanoTime() + ".jpg";
		try {
			ImageCallback callback = new ImageCallback() {
				public void onImageLoaded(Drawable drawable, String imageUrl) {
					loaded = drawable;
					loadedUrl = imageUrl;
					callbackThread = Thread.currentThread();
				}
			};
			assertNull(new ImageLoader().loadImage(url, null, callback));
			// Real sleeps give the download thread time, and idling the main looper runs the
			// callback posted to it. There are at most 100 rounds, about 5 s.
			for (int i = 0; i < 100 && loadedUrl == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(url, loadedUrl);
			assertNotNull(loaded);
			assertSame(Looper.getMainLooper().getThread(), callbackThread);
			// A new ImageLoader returns the same instance, so the cache is not tied to one loader.
			assertSame(loaded, new ImageLoader().loadImage(url, null, callback));
		} finally {
			server.stop(0);
			// Deletes the cached file, whose name is the URL with every non-word character
			// replaced by "_", plus ".jpg".
			new File(ImageLoader.CACHE_DIR, url.replaceAll("\\W", "_") + ".jpg").delete();
		}
	}

	/**
	 * Encodes a blank 2×2 ARGB bitmap as PNG bytes for the server to return.
	 */
	static byte[] png() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
