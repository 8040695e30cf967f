/*
 * An image drawable that knows its key, its source uri and its place (index of count) with a title
 * and a description; KeyedTransitionDrawable forwards these queries to its second layer.
 */
package app.drawable;

public interface KeyedImage {
    int getIndex();

    String getTitle();

    String getDescription();

    int getCount();

    String getKey();

    String getUri();
}
