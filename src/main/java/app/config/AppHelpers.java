/*
 * Static helpers plus a small index-driven singleton. They cover tab indicator geometry for a
 * TabLayout, ISO date formatting and parsing, JSON parsing of branch records, map tile downloading
 * with redirects and caching, and RSA password handling through the Android keystore.
 * generatePublicKeyPem creates a key pair under the alias "PasswordsKeyPair" and returns its
 * public half as PEM, and decryptPassword later loads the private key under that same alias, so
 * decryption needs the key to have been generated first. Each instance carries an index that picks
 * the flag value get() returns and the text toString reports. Methods that call checked-exception
 * APIs without declaring them rethrow through sneakyThrow.
 */
package app.config;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import anim.AnimationMath;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding;
import org.osmdroid.tileprovider.modules.IFilesystemCache;
import org.osmdroid.tileprovider.modules.CantContinueException;
import support2.NullChecks;
import app.zalvevel.dispatch.EmptyLists;
import org.osmdroid.config.Configuration;
import converters.WorkTypeConverters;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import display.DisplayUtils;
import org.osmdroid.util.MapTileIndex;
import timber.log.Timber;
import app.passwords.PasswordsException;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.util.Counters;
import foundation.Strings;
import kotlin.text.Charsets;
import app.text2.StringUtils;
import app.text2.StringUtils2;
import org.osmdroid.tileprovider.tilesource.TileSourcePolicy;
import java.util.function.Supplier;
import widget.ContentSizedView;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.y8;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Supplier through get() and StackTraceTrimmingStrategy through getTrimmedStackTrace;
 * the index field alone decides what get() and toString() do.
 */
public class AppHelpers implements IntervalViewHolder,Supplier,StackTraceTrimmingStrategy{
	/**
	 * INSTANCE_0 through INSTANCE_17 each wrap their matching index; 0 to 16 hit their own case in
	 * get(), while 17 is served by its default branch.
	 */
	public static final AppHelpers INSTANCE_0=new AppHelpers(0);
	public static final AppHelpers INSTANCE_1=new AppHelpers(1);
	public static final AppHelpers INSTANCE_2=new AppHelpers(2);
	public static final AppHelpers INSTANCE_3=new AppHelpers(3);
	public static final AppHelpers INSTANCE_4=new AppHelpers(4);
	public static final AppHelpers INSTANCE_5=new AppHelpers(5);
	public static final AppHelpers INSTANCE_6=new AppHelpers(6);
	public static final AppHelpers INSTANCE_7=new AppHelpers(7);
	public static final AppHelpers INSTANCE_8=new AppHelpers(8);
	public static final AppHelpers INSTANCE_9=new AppHelpers(9);
	public static final AppHelpers INSTANCE_10=new AppHelpers(10);
	public static final AppHelpers INSTANCE_11=new AppHelpers(11);
	public static final AppHelpers INSTANCE_12=new AppHelpers(12);
	public static final AppHelpers INSTANCE_13=new AppHelpers(13);
	public static final AppHelpers INSTANCE_14=new AppHelpers(14);
	public static final AppHelpers INSTANCE_15=new AppHelpers(15);
	public static final AppHelpers INSTANCE_16=new AppHelpers(16);
	public static final AppHelpers INSTANCE_17=new AppHelpers(17);
	/**
	 * Fixed at construction and the only per-instance state, read by get() and toString().
	 */
	public final int index;

	/**
	 * Any int is accepted; every index outside 0 to 16 shares get()'s default branch.
	 */
	public AppHelpers(int i){
		this.index=i;
	}
	/**
	 * Uses the view's own left, top, right and bottom when the layout draws full-width indicators
	 * or the view is not a ContentSizedView. Otherwise it returns a box of the content size
	 * centred on the view.
	 */
	public static RectF getTabIndicatorBounds(TabLayout layout,View view){
		// A null tab yields an all-zero rectangle, so callers can interpolate without their own
		// null check.
		if(view==null)return new RectF();
		if(!layout.isTabIndicatorFullWidth()&&(view instanceof ContentSizedView)){
			ContentSizedView contentSizedView=(ContentSizedView)view;
			int contentWidth=contentSizedView.getContentWidth();
			int contentHeight=contentSizedView.getContentHeight();
			// Content narrower than 24dp is widened to that minimum; at a density of 2, content
			// 10px wide becomes 48px.
			int minWidth=(int)DisplayUtils.dpToPx(contentSizedView.getContext(),24);
			if(contentWidth<minWidth){
				contentWidth=minWidth;
			}
			// With left 100, right 200 and content width 48, centerX is 150 and halfWidth 24, so
			// the box spans 126 to 174.
			int centerX=(contentSizedView.getLeft()+contentSizedView.getRight())/2;
			int centerY=(contentSizedView.getTop()+contentSizedView.getBottom())/2;
			int halfWidth=contentWidth/2;
			// Integer halving drops the remainder, so an odd height of 31 yields a box 30 high,
			// from centerY-15 to centerY+15.
			int top=centerY-(contentHeight/2);
			int bottom=contentHeight/2+centerY;
			return new RectF(centerX-halfWidth,top,halfWidth+centerX,bottom);
		}
		return new RectF(view.getLeft(),view.getTop(),view.getRight(),view.getBottom());
	}
	/**
	 * Emits LocalDate's ISO-8601 year-month-day text and passes null through, so it round-trips
	 * with parseDate.
	 */
	public static   String formatDate(LocalDate localDate){
		if(localDate!=null){
			return localDate.toString();
		}return null;
	}
	/**
	 * The input is split on CRLF, and each piece is Base64-decoded and RSA-decrypted with the
	 * keystore private key. The plaintext bytes are joined in order and read as UTF-8. Decoding,
	 * key and padding failures propagate as the declared exceptions.
	 */
	public static  String decryptPassword(String str) throws IOException,InvalidKeyException,KeyStoreException,NoSuchAlgorithmException,UnrecoverableKeyException,CertificateException,BadPaddingException,IllegalBlockSizeException,NoSuchPaddingException{
		NullChecks.checkParameterNotNull(str,"data");
		KeyStore keyStore=KeyStore.getInstance("AndroidKeyStore");
		// The Android keystore must be loaded before its entries can be read, and it takes no
		// stream or password.
		keyStore.load(null);
		Cipher instance=Cipher.getInstance("RSA/ECB/PKCS1Padding");
		ArrayList arrayList=new ArrayList();
		// Same alias that generatePublicKeyPem uses when it creates the pair.
		PrivateKey privateKey=(PrivateKey)keyStore.getKey("PasswordsKeyPair",null);
		// each line holds one separately encrypted block
		for(String chunk : (Iterable<? extends String>)StringUtils.split(str,new String[]{"\r\n"},6)){
			byte[] decode=Base64.decode(chunk,0);
			// Mode 2 is Cipher.DECRYPT_MODE; the cipher is set up again for every block, because
			// each line was encrypted on its own.
			instance.init(2,privateKey);
			byte[] doFinal=instance.doFinal(decode);
			NullChecks.checkNotNull(doFinal);
			int length=doFinal.length;
			List bytes;
			// Plaintext is boxed into a list so it can be appended to the running list; zero and
			// one byte get dedicated lists, and longer results are boxed byte by byte.
			if(length==0){
				bytes=EmptyLists.EMPTY;
			}else if(length==1){
				bytes=WorkTypeConverters.singleList(doFinal[0]);
			}else{
				ArrayList arrayList2=new ArrayList(doFinal.length);
				for(int j=0;j<doFinal.length;j++){
					arrayList2.add(Byte.valueOf(doFinal[j]));
				}
				bytes=arrayList2;
			}
			arrayList.addAll(bytes);
		}
		// Two blocks decrypting to 3 and 2 bytes give a 5-byte array in block order. Decoding to
		// UTF-8 only after joining keeps a multi-byte character intact even when blocks split it.
		byte[] bArr=new byte[arrayList.size()];
		int i=0;
		Iterator it=arrayList.iterator();
		while(it.hasNext()){
			bArr[i]=((Number)it.next()).byteValue();
			i++;
		}
		return new String(bArr,Charsets.UTF_8);
	}
	/**
	 * Fetches one tile over HTTP, stores the bytes in the filesystem cache with an expiry when a
	 * receiver is given, and decodes them through the tile source. Handled failures return null.
	 * Each followed redirect recurses with attempt+1, so a call starting at 0 makes at most four
	 * requests.
	 */
	public static Drawable downloadTile(long tileIndex,int attempt,String url,IFilesystemCache receiver,OnlineTileSourceBase tileSource) {
		try{
			TileSourcePolicy tileSourcePolicy=tileSource.getTileSourcePolicy();
			// Checked before any network work, which ends a redirect chain once more than three
			// hops have been followed from 0.
			if (attempt > 3)return null;
			String userAgentValue;
			// Prefers the normalized user agent when the policy asks for it, and falls back to the
			// configured value when that is off or yields null.
			if (tileSourcePolicy.normalizesUserAgent()) {
				userAgentValue = Configuration.getInstance().getNormalizedUserAgent();
			} else {
				userAgentValue = null;
			}
			if (userAgentValue == null) {
				userAgentValue = Configuration.getInstance().getUserAgentValue();
			}
			// The tile source policy can reject the agent, and the tile is then refused without
			// any request.
			if (!tileSourcePolicy.acceptsUserAgent(userAgentValue)) {
				Log.e("OsmDroid", "Please configure a relevant user agent; current value is: " + userAgentValue);
				return null;
			}
			InputStream inputStream = null;
			OutputStream outputStream = null;
			ByteArrayInputStream byteArrayInputStream = null;
			ByteArrayOutputStream byteArrayOutputStream = null;
			HttpURLConnection connection = null;
			try {
				if (Configuration.getInstance().isDebugMode()) {
					Log.d("OsmDroid", "Downloading Maptile from url: " + url);
				}
				if (TextUtils.isEmpty(url)) {
					return null;
				}
				connection = (HttpURLConnection) new URL(url).openConnection();
				// Extra request properties from the configuration are set after User-Agent, so an
				// entry with that key replaces it.
				connection.setUseCaches(true);
				connection.setRequestProperty("User-Agent", userAgentValue);
				for (Map.Entry<String, String> entry : Configuration.getInstance().getAdditionalHttpRequestProperties().entrySet()) {
					connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
				}
				connection.connect();
				if (connection.getResponseCode() != 200) {
					int responseCode = connection.getResponseCode();
					// A non-200 reply that is not 301, 302, 307 or 308, or any redirect while
					// following is disabled, counts as a download error and returns null.
					if (responseCode != 301 && responseCode != 302 && responseCode != 307 && responseCode != 308 || !Configuration.getInstance().isMapTileDownloaderFollowRedirects()) {
						Log.w("OsmDroid", "Problem downloading MapTile: " + MapTileIndex.toString(tileIndex) + " HTTP response: " + connection.getResponseMessage());
						if (Configuration.getInstance().isDebugMapTileDownloader()) {
							Log.d("OsmDroid", url);
						}
						Counters.tileDownloadErrors++;
						InputStream errorStream = connection.getErrorStream();
						com.bumptech.glide.f.l(errorStream);
						return null;
					}
					String redirectUrl = connection.getHeaderField("Location");
					// A redirect with no Location header falls through to the success path below,
					// and its body is read as the tile.
					if (redirectUrl != null) {
						// relative redirect: rebuild an absolute url from the current one
						if (redirectUrl.startsWith("/")) {
							URL existingUrl = new URL(url);
							int port = existingUrl.getPort();
							boolean https = url.toLowerCase().startsWith("https://");
							if (port == -1) {
								if (url.toLowerCase().startsWith("http://")) {
									port = 80;
								} else {
									port = 443;
								}
							}
							redirectUrl = (!https ? "http://" : "https://") + existingUrl.getHost() + ":" + port + redirectUrl;
						}
						Log.i("OsmDroid", "Http redirect for MapTile: " + MapTileIndex.toString(tileIndex) + " HTTP response: " + connection.getResponseMessage() + " to url " + redirectUrl);
						// The redirect is followed by recursion, with the new url and the same
						// cache and tile source.
						return downloadTile(tileIndex, attempt + 1, redirectUrl, receiver, tileSource);
					}
				}
				String contentType = connection.getHeaderField("Content-Type");
				if (Configuration.getInstance().isDebugMapTileDownloader()) {
					Log.d("OsmDroid", url + " success, mime is " + contentType);
				}
				// A non-image content type is only logged; the body still goes to the tile source.
				if (contentType != null && !contentType.toLowerCase().contains("image")) {
					Log.w("OsmDroid", url + " success, however the mime type does not appear to be an image " + contentType);
				}
				inputStream = connection.getInputStream();
				byteArrayOutputStream = new ByteArrayOutputStream();
				outputStream = new BufferedOutputStream(byteArrayOutputStream, 8192);
				long currentTimeMillis = System.currentTimeMillis();
				// The expiry comes from the response and the time taken before the body is read,
				// as the tile source policy computes it.
				long expirationTime = tileSourcePolicy.computeExpirationTime(connection, currentTimeMillis);
				byte[] bArr = new byte[8192];
				while (true) {
					int read = inputStream.read(bArr);
					if (read == -1) {
						break;
					}
					outputStream.write(bArr, 0, read);
				}
				outputStream.flush();
				byte[] byteArray = byteArrayOutputStream.toByteArray();
				// The whole body is held in memory so the same bytes can be written to the cache
				// and then decoded.
				byteArrayInputStream = new ByteArrayInputStream(byteArray);
				if (receiver != null) {
					receiver.saveFile(tileSource, tileIndex, byteArrayInputStream, expirationTime);
					// Rewinds to the first byte so getDrawable reads the full tile after saveFile
					// has consumed the stream.
					byteArrayInputStream.reset();
				}
				return tileSource.getDrawable(byteArrayInputStream);
			} catch (UnknownHostException e) {
				Log.w("OsmDroid", "UnknownHostException downloading MapTile: " + MapTileIndex.toString(tileIndex) + " : " + e);
				Counters.tileDownloadErrors++;
				return null;
			} catch (LowMemoryException e) {
				// Unlike other failures, low memory is not turned into null: it is wrapped in
				// CantContinueException and leaves the method.
				Counters.tileDownloadErrors++;
				Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + MapTileIndex.toString(tileIndex) + " : " + e);
				throw new CantContinueException(e);
			} catch (FileNotFoundException e) {
				Counters.tileDownloadErrors++;
				Log.w("OsmDroid", "Tile not found: " + MapTileIndex.toString(tileIndex) + " : " + e);
				return null;
			} catch (IOException e) {
				// Comes after UnknownHostException and FileNotFoundException, both IOException
				// subclasses, so those keep their own messages.
				Counters.tileDownloadErrors++;
				Log.w("OsmDroid", "IOException downloading MapTile: " + MapTileIndex.toString(tileIndex) + " : " + e);
				return null;
			} catch (Throwable e) {
				// Catches anything else, including runtime errors from the tile source, and turns
				// it into a null tile after counting the error.
				Counters.tileDownloadErrors++;
				Log.e("OsmDroid", "Error downloading MapTile: " + MapTileIndex.toString(tileIndex), e);
				return null;
			} finally {
				com.bumptech.glide.f.l(inputStream);
				com.bumptech.glide.f.l(outputStream);
				com.bumptech.glide.f.l(byteArrayInputStream);
				com.bumptech.glide.f.l(byteArrayOutputStream);
				// Exceptions from disconnect are ignored so they cannot replace the result or an
				// exception already in flight.
				try {
					connection.disconnect();
				} catch (Exception e) {
				}
			}
		}catch (Throwable undeclared){
			// Rethrows unchecked, so CantContinueException and any checked throwable escape without
			// being declared.
			throw sneakyThrow(undeclared);
		}
	}

	// keeps the first and the last 512 frames of an oversized trace
	@Override 
	public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace){
		int maxSize = 1024;
		// Traces of up to 1024 frames come back as the same array; a 2000-frame trace keeps
		// indices 0 to 511 and 1488 to 1999.
		if(stackTrace.length<=maxSize){return stackTrace; } 
		StackTraceElement[] newTrace=new StackTraceElement[maxSize]; 
		System.arraycopy(stackTrace,0,newTrace,0,512); 
		System.arraycopy(stackTrace,stackTrace.length-512,newTrace,512,512); 
		return newTrace; 
	}
	/**
	 * Generates an RSA key pair in the Android keystore under "PasswordsKeyPair" and returns the
	 * public key as PEM, for encrypting data that decryptPassword can read. Any failure, including
	 * the hardware check below, is rethrown through sneakyThrow.
	 */
	public static String generatePublicKeyPem() {
		try {
			KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");	
			Calendar calendar = Calendar.getInstance();
			Calendar calendar2 = Calendar.getInstance();
			// Field 1 is Calendar.YEAR, so the key's certificate is valid from now for twenty
			// years.
			calendar2.add(1, 20);
			// Purpose 3 combines encryption and decryption, and ECB with PKCS1 padding matches the
			// RSA/ECB/PKCS1Padding transformation that decryptPassword asks for.
			keyPairGenerator.initialize(new KeyGenParameterSpec.Builder("PasswordsKeyPair", 3).setBlockModes(new String[]{"ECB"}).setEncryptionPaddings(new String[]{"PKCS1Padding"}).setCertificateNotBefore(calendar.getTime()).setCertificateNotAfter(calendar2.getTime()).setCertificateSerialNumber(BigInteger.ONE).setCertificateSubject(new X500Principal("CN=Fake CA Certificate")).build());
			KeyPair generateKeyPair = keyPairGenerator.generateKeyPair();
			Key privateKey = generateKeyPair.getPrivate();
			// Reads KeyInfo for the new private key to learn whether it lives in secure hardware.
			boolean isInsideSecureHardware = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore").getKeySpec(privateKey, KeyInfo.class).isInsideSecureHardware();
			Timber.i("isSecureHw=" + isInsideSecureHardware);
			// Without secure hardware this throws PasswordsException, though the pair already
			// exists under the alias at that point.
			if (!isInsideSecureHardware) {
				throw new PasswordsException();
			}
			// Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline. Turning each \n
			// into \r\n gives CRLF line ends, so the body already ends in CRLF before the END
			// line.
			String base64EncodedPublicKey = Base64.encodeToString(generateKeyPair.getPublic().getEncoded(), 0);
			NullChecks.checkExpressionNotNull(base64EncodedPublicKey, "encodeToString(...)");
			return Strings.concat("-----BEGIN PUBLIC KEY-----\r\n", StringUtils2.replace(base64EncodedPublicKey, "\n", "\r\n"), "-----END PUBLIC KEY-----");
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Parses ISO-8601 year-month-day text and passes null through; malformed text throws
	 * DateTimeParseException.
	 */
	public static    LocalDate parseDate(String str) {
		if(str!=null){
			return LocalDate.parse(str);
		}return null;
	}
	/**
	 * Expects a JSON array of objects, each with string id and name and boolean is_remote and
	 * is_branch, and builds one FoodMenuInfoBuilding per element in array order. A missing key, a
	 * wrong type or a non-object element raises JSONException; an empty array gives an empty list.
	 */
	public static ArrayList parseBranches(String str) throws JSONException{
		NullChecks.checkParameterNotNull(str,"json");
		JSONArray jSONArray=new JSONArray(str);
		ArrayList arrayList=new ArrayList();
		int length=jSONArray.length();
		for(int i=0;i<length;i++){
			JSONObject jSONObject=jSONArray.getJSONObject(i);
			String string=jSONObject.getString("id");
			NullChecks.checkExpressionNotNull(string,"getString(...)");
			String string2=jSONObject.getString("name");
			NullChecks.checkExpressionNotNull(string2,"getString(...)");
			arrayList.add(new FoodMenuInfoBuilding(string,string2,jSONObject.getBoolean("is_remote"),jSONObject.getBoolean("is_branch")));
		}return arrayList;
	}
	// flag value selected by index
	@Override
	public Object get(){
		// Each case reads FlagDefinitions.all and touches its holder before reading the flag.
		// Cases 4, 10 and 14 narrow a Long to int, keeping only its low 32 bits. Index 17 and
		// every unlisted value use the default branch.
		switch(index){
		case 0: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(Long)k7_2.S.b();
		}
		case 1: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(Long)k7_2.f0.b();
		}
		case 2: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(Long)k7_2.z.b();
		}
		case 3: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(String)k7_2.h.b();
		}
		case 4: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(int)((Long)k7_2.o.b()).longValue();
		}
		case 5: {
			List flags=FlagDefinitions.all;
			s8_2.b.get();
			return(String)u8_2.f.b();
		}
		case 6: {
			List flags=FlagDefinitions.all;
			s8_2.b.get();
			return(Double)u8_2.c.b();
		}
		case 7: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(Long)k7_2.d0.b();
		}
		case 8: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(String)k7_2.c0.b();
		}
		case 9: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(String)k7_2.w0.b();
		}
		case 10: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(int)((Long)k7_2.W.b()).longValue();
		}
		case 11: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(Boolean)k7_2.C.b();
		}
		case 12: {
			List flags=FlagDefinitions.all;
			b8_2 flagHolder=(b8_2)a8_2.b.a.a;
			return(Boolean)c8_2.c.b();
		}
		case 13: {
			List flags=FlagDefinitions.all;
			y7_2 flagHolder=(y7_2)x7_2.b.a.a;
			return(Boolean)z7_2.a.b();
		}
		case 14: {
			List flags=FlagDefinitions.all;
			i7_2.b.get();
			return(int)((Long)k7_2.m0.b()).longValue();
		}
		case 15: {
			List flags=FlagDefinitions.all;
			v8_2.b.get();
			return(Boolean)x8_2.e.b();
		}
		case 16: {
			List flags=FlagDefinitions.all;
			c9_2 flagHolder=(c9_2)b9_2.b.a.a;
			return(Boolean)d9_2.a.b();
		}
		default: {
			z8_2 flagHolder=(z8_2)y8.b.a.a;
			return(Boolean)a9_2.a.b();
		}
	}
}

	/**
	 * Each horizontal edge of the indicator bounds of view and of view2 is passed, with the
	 * fraction f, to AnimationMath.lerp; top and bottom keep the drawable's current values. Bounds
	 * are truncated to int first, and leftView holds the bounds of view2.
	 */
	public void adjustDrawableBounds(TabLayout tabLayout,View view,View view2,float f,Drawable drawable) {
		RectF tabIndicatorBounds = getTabIndicatorBounds(tabLayout, view);
		RectF leftView = getTabIndicatorBounds(tabLayout, view2);
		drawable.setBounds(AnimationMath.lerp((int)tabIndicatorBounds.left,f,(int)leftView.left),drawable.getBounds().top,AnimationMath.lerp((int)tabIndicatorBounds.right,f,(int)leftView.right),drawable.getBounds().bottom);
	}
	@Override
	public String toString(){
		switch(index){
		case 21:
			return"CompositionErrorContext";		
		default:
			return super.toString();
	}
}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable is thrown unchanged while
		// callers infer T as RuntimeException. The RuntimeException return type lets them write
		// throw sneakyThrow(e) to end a method.
		throw (T) thrown;
	}
}
