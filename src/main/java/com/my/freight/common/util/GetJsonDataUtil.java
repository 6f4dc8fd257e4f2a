/*
 * Reads a whole text file from the app's assets as UTF-8, for later JSON parsing.
 */
package com.my.freight.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的 json 文件
 */
public class GetJsonDataUtil {

    /**
     * 文件的全部文本，读取失败时为 ""
     */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so each line gets a newline back and the result ends
                // with one. A read that fails midway returns the lines read so far.
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            LogUtils.w("getJson " + fileName, e);
        }
        return builder.toString();
    }
}
