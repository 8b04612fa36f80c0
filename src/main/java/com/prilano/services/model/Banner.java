/*
 * A banner entry, carrying only Item's nid and title.
 */
package com.prilano.services.model;

public class Banner extends Item {
}
