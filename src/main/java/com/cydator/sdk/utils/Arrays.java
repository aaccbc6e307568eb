/*
 * Linear search by equals, where a null element matches only a null item.
 */
package com.cydator.sdk.utils;

public class Arrays {
    public static <T> boolean contain(T[] array, T item) {
        for (T t : array) {
            if (t == null ? item == null : t.equals(item))
                return true;
        }
        return false;
    }
}
