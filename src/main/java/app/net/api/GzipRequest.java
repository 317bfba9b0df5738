/*
 * Request type for every API call; it adds client headers and unpacks gzip replies. The
 * constructor asks for gzip, sends OS, version code and model headers, and appends "gzip" to the
 * system http.agent when that property is set. getBody returns the inflated bytes when
 * Content-Encoding is "gzip" and the raw body otherwise.
 */
package app.net.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

import app.util.DeviceInfo;
import app.util.StringEquality;
import app.util.StringFormatter;
import app.util.StringUtils;
import io.stream.FileStreams;
import net.jalvovia.HttpCallbacks;

public class GzipRequest
extends HttpCallbacks
{
	private static final String ENCODING_GZIP = "gzip";
	
	
	
	
	
	/*
	 * Constructors
	 */
	public GzipRequest() {
		super();
		setHeader("Accept-Encoding", ENCODING_GZIP);
		setHeader("X-OS", "Android");
		setHeader("X-VERSION-CODE", StringFormatter.format("%d", DeviceInfo.getVersionCode()));
		setHeader("X-MODEL", DeviceInfo.getDeviceModel());
		setGzipEnabled(true);
		
		String ua = System.getProperty("http.agent");
		if (StringUtils.isEmpty(ua)) {
			// With no http.agent property, the User-Agent header is left as the base class sets
			// it.
			return;
		}
		
		setHeader("User-Agent", StringFormatter.format("%s; %s;", ua, ENCODING_GZIP));
	}
	
	
	
	
	
	//解码:解压 gzip 数据
	@Override
	public byte[] getBody() {
		// A missing or different encoding returns the body as received.
		if (!StringEquality.equalsNonNull(getHeader("Content-Encoding"), ENCODING_GZIP)) {
			return super.getBody();
		}
		
		ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
		ByteArrayInputStream bytesIn = new ByteArrayInputStream(super.getBody());
		try {
			FileStreams.copy(new GZIPInputStream(bytesIn), bytesOut);
		}
		catch (Exception e) {
			return super.getBody();
		}
		
		return bytesOut.toByteArray();
	}
}
