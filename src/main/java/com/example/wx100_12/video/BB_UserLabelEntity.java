/*
 * An empty Serializable type with no fields or methods.
 */
package com.example.wx100_12.video;

import java.io.Serializable;

public class BB_UserLabelEntity implements Serializable {
}
