/*
 * Holds the service base address as a changeable, non-final static.
 */
package com.ralratia.domain;

public class Constants {

    public static String URL = "http://release.service.example";

}
