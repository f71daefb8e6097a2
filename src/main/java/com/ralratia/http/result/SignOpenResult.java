/*
 * Declares a result type with no fields or methods.
 */
package com.ralratia.http.result;

public class SignOpenResult {

}
