/*
 * Ebook or video entry; the same type serves both services.
 */
package com.prilano.services.model;

public class Content extends Item {
}
