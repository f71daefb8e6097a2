package com.ralratia.http.result;

/**
 * The release answer has the same code, msg and data{available, current} shape as GetH5UrlResult.
 */
public class VersionResult extends GetH5UrlResult {

}
