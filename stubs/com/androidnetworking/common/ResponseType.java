// Stand-in for Fast Android Networking (not served): what a request's response is read as.
package com.androidnetworking.common;

public enum ResponseType {
    STRING, JSON_OBJECT, JSON_ARRAY, OK_HTTP_RESPONSE, BITMAP, PREFETCH, PARSED
}
