// Stand-in for Fast Android Networking (not served): Priority (requests here run on the calling thread
// in any case).
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
