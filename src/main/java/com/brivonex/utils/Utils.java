/*
 * Small shared helpers; concatAll joins the SDK name lists of LLWConfig in the order given.
 */
package com.brivonex.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utils {

    private static Utils _instance;

    public static Utils getInstance() {
        if (_instance == null) {
            _instance = new Utils();
        }
        return _instance;
    }

    public String[] concatAll(String[]... arrays) {
        List<String> all = new ArrayList<>();
        for (String[] array : arrays) {
            all.addAll(Arrays.asList(array));
        }
        return all.toArray(new String[0]);
    }
}
