/*
 * Abstract subclass of NativeHost that adds no members.
 */
package app.jsi;

import dispatch.NativeHost;

public abstract class BaseHost extends NativeHost {
}
