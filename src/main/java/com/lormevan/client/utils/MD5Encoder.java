/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, two characters per byte, so 32
 * characters in all.
 */
package com.lormevan.client.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @Desc : MD5加密
 */

public class MD5Encoder {
    /**
     * MD5加密
     *
     * @param str String
     * @return result
     * @throws NoSuchAlgorithmException 无加密算法异常
     * @throws UnsupportedEncodingException 不支持的编码异常
     */
    public static String EncoderByMd5(String str) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        try {
            MessageDigest instance = MessageDigest.getInstance("md5");
            // getBytes uses the platform default charset, so for non-ASCII text the hash depends
            // on that charset.
            byte[] digest = instance.digest(str.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                //Integer.toHexString负整数转换成十六进制数的时候会出现问题
                //b的位移一定要注意和0xFF相与
                int value = b & 0xFF;  //转换为正整数
                // 十六进制格式化
                String hex = Integer.toHexString(value);
                // Pads values below 16 to two digits; byte 0x0A gives hex "a", which is written as
                // "0a".
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; the caller then gets an empty string instead of
        // the declared exception.
        return "";
    }

}
