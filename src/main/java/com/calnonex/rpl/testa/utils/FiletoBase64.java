/*
 * Converts between files and Base64 text: getStringFile streams a file through a Base64 encoder in
 * reads of up to 10240 bytes and returns the encoded text, and getFilefromString decodes such text
 * back into a Bitmap. On the failures each method catches, it prints the stack trace and returns
 * null.
 */
package com.calnonex.rpl.testa.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FiletoBase64 {

    private static String encodedphoto;


    public static String  getStringFile(File f) {
        InputStream inputStream = null;
        encodedphoto = null; // a failed read returns null, not the previous file's text
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            // Closing the Base64 stream flushes the last partial group and its padding into
            // output, so output must be read only after this close or the tail is lost.
            output64.close();
            encodedphoto = output.toString();

        } catch (FileNotFoundException e1) {

            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return encodedphoto;
    }

    public static Bitmap getFilefromString(String encodedphoto) {
        Bitmap bitmap=null;
        try {

            // Base64.DEFAULT matches the flag used when encoding, so the line breaks written by
            // getStringFile are accepted here.
            byte[] decodedString = Base64.decode(encodedphoto, Base64.DEFAULT);
             bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }
}
