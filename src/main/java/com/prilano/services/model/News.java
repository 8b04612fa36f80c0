/*
 * A news entry; its nid also builds the news page address.
 */
package com.prilano.services.model;

public class News extends Item {
}
