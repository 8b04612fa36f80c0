/*
 * News-list answer: a result flag with News entries in output.
 */
package com.prilano.services.model;

public class ArrayNews extends ApiResult<News> {
}
