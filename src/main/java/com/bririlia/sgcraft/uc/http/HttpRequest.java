/*
 * Static HTTP helpers for the stats client. getMD5Str hashes a string's UTF-8 bytes to lowercase
 * hex, and sendPost sends a form-encoded POST and returns the reply body.
 */
package com.bririlia.sgcraft.uc.http;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class HttpRequest {
	// 字符串的 md5（十六进制）
	public static String getMD5Str(String str) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			// Masking with 0xff and formatting with %02x gives exactly two hex digits per byte, so
			// the 16-byte MD5 digest always becomes 32 characters.
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	// 以表单方式 POST param，返回应答内容；出错时返回已读到的部分
	public static String sendPost(String url, String param) {
		StringBuilder result = new StringBuilder();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			// param goes out as given, so the caller must already have joined and URL-encoded the
			// fields.
			out.write(param.getBytes("UTF-8"));
			out.close();
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			String line;
			// readLine strips line breaks, so a reply of several lines comes back joined into one
			// string.
			while ((line = in.readLine()) != null) {
				result.append(line);
			}
			in.close();
		} catch (Exception e) {
			// Any failure is only printed, including a non-2xx status, which makes getInputStream
			// throw. The caller then gets whatever was appended before the failure, which may be
			// empty.
			e.printStackTrace();
		}
		return result.toString();
	}
}
