/*
 * Value holder for a text view's compound drawable settings: resource IDs for four sides, optional
 * drawables, padding, tint and size resources, plus a layout direction flag. Equality, hashing and
 * the string form all cover every field, so two instances match only when all seventeen fields are
 * equal.
 */
package ui.vectortext;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class VectorTextViewParams {
  /**
   * Nullable; equals and hashCode accept null here, and hashing counts a null as 0.
   */
  public Integer drawableStartRes;
  public Integer drawableEndRes;
  public Integer drawableBottomRes;
  public Integer drawableTopRes;
  /**
   * The drawables start null and the constructor never sets them, so they affect equality only
   * once assigned afterwards.
   */
  public Drawable drawableStart = null;
  public Drawable drawableEnd = null;
  public Drawable drawableBottom = null;
  public Drawable drawableTop = null;
  /**
   * False unless changed after construction; compared as a primitive and hashed as 1 or 0.
   */
  public boolean isRtlLayout = false;
  /**
   * These three are final and always null, so they never make two instances differ and always add
   * 0 to the hash.
   */
  public final Integer compoundDrawablePadding = null;
  public final Integer iconWidth = null;
  public final Integer iconHeight = null;
  public Integer compoundDrawablePaddingRes;
  public Integer tintColor;
  public Integer widthRes;
  public Integer heightRes;
  public Integer squareSizeRes;

  /**
   * Takes only the resource, tint and size values, and any of them may be null.
   */
  public VectorTextViewParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes, Integer drawableTopRes, Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes, Integer heightRes, Integer squareSizeRes) {

    this.drawableStartRes = drawableStartRes;
    this.drawableEndRes = drawableEndRes;
    this.drawableBottomRes = drawableBottomRes;
    this.drawableTopRes = drawableTopRes;
    this.compoundDrawablePaddingRes = compoundDrawablePaddingRes;
    this.tintColor = tintColor;
    this.widthRes = widthRes;
    this.heightRes = heightRes;
    this.squareSizeRes = squareSizeRes;
  }

  @Override
  public String toString() {
    // Fields appear in the same order that equals and hashCode use.
    return "VectorTextViewParams(" +
        "drawableStartRes=" + drawableStartRes +
        ", drawableEndRes=" + drawableEndRes +
        ", drawableBottomRes=" + drawableBottomRes +
        ", drawableTopRes=" + drawableTopRes +
        ", drawableStart=" + drawableStart +
        ", drawableEnd=" + drawableEnd +
        ", drawableBottom=" + drawableBottom +
        ", drawableTop=" + drawableTop +
        ", isRtlLayout=" + isRtlLayout +
        ", compoundDrawablePadding=" + compoundDrawablePadding +
        ", iconWidth=" + iconWidth +
        ", iconHeight=" + iconHeight +
        ", compoundDrawablePaddingRes=" + compoundDrawablePaddingRes +
        ", tintColor=" + tintColor +
        ", widthRes=" + widthRes +
        ", heightRes=" + heightRes +
        ", squareSizeRes=" + squareSizeRes +
        ')';
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once; anything that is not a VectorTextViewParams, null
    // included, is never equal.
    if (this == o) return true;
    if (!(o instanceof VectorTextViewParams)) return false;
    VectorTextViewParams that = (VectorTextViewParams) o;
    // Intrinsics.areEqual is null-safe: two nulls are equal, and a null against a value is not.
    if (!Intrinsics.areEqual(drawableStartRes, that.drawableStartRes))
      return false;
    if (!Intrinsics.areEqual(drawableEndRes, that.drawableEndRes))
      return false;
    if (!Intrinsics.areEqual(drawableBottomRes, that.drawableBottomRes))
      return false;
    if (!Intrinsics.areEqual(drawableTopRes, that.drawableTopRes))
      return false;
    if (!Intrinsics.areEqual(drawableStart, that.drawableStart))
      return false;
    if (!Intrinsics.areEqual(drawableEnd, that.drawableEnd))
      return false;
    if (!Intrinsics.areEqual(drawableBottom, that.drawableBottom))
      return false;
    if (!Intrinsics.areEqual(drawableTop, that.drawableTop))
      return false;
    if (isRtlLayout != that.isRtlLayout)
      return false;
    if (!Intrinsics.areEqual(compoundDrawablePadding, that.compoundDrawablePadding))
      return false;
    if (!Intrinsics.areEqual(iconWidth, that.iconWidth))
      return false;
    if (!Intrinsics.areEqual(iconHeight, that.iconHeight))
      return false;
    if (!Intrinsics.areEqual(compoundDrawablePaddingRes, that.compoundDrawablePaddingRes))
      return false;
    if (!Intrinsics.areEqual(tintColor, that.tintColor))
      return false;
    if (!Intrinsics.areEqual(widthRes, that.widthRes))
      return false;
    if (!Intrinsics.areEqual(heightRes, that.heightRes))
      return false;
    return Intrinsics.areEqual(squareSizeRes, that.squareSizeRes);
  }

  @Override
  public int hashCode() {
    int result;
    // Folds the fields in order with a multiplier of 31, null adding 0; with only drawableStartRes
    // set to 5 and everything else null or false, the result is 5 times 31 to the 16th, wrapping
    // on int overflow.
    result = (drawableStartRes == null ? 0 : drawableStartRes.hashCode());
    result = 31 * result + (drawableEndRes == null ? 0 : drawableEndRes.hashCode());
    result = 31 * result + (drawableBottomRes == null ? 0 : drawableBottomRes.hashCode());
    result = 31 * result + (drawableTopRes == null ? 0 : drawableTopRes.hashCode());
    result = 31 * result + (drawableStart == null ? 0 : drawableStart.hashCode());
    result = 31 * result + (drawableEnd == null ? 0 : drawableEnd.hashCode());
    result = 31 * result + (drawableBottom == null ? 0 : drawableBottom.hashCode());
    result = 31 * result + (drawableTop == null ? 0 : drawableTop.hashCode());
    // True adds 1 and false adds 0, so flipping only this flag changes the hash.
    result = 31 * result + (isRtlLayout ? 1 : 0);
    result = 31 * result + (compoundDrawablePadding == null ? 0 : compoundDrawablePadding.hashCode());
    result = 31 * result + (iconWidth == null ? 0 : iconWidth.hashCode());
    result = 31 * result + (iconHeight == null ? 0 : iconHeight.hashCode());
    result = 31 * result + (compoundDrawablePaddingRes == null ? 0 : compoundDrawablePaddingRes.hashCode());
    result = 31 * result + (tintColor == null ? 0 : tintColor.hashCode());
    result = 31 * result + (widthRes == null ? 0 : widthRes.hashCode());
    result = 31 * result + (heightRes == null ? 0 : heightRes.hashCode());
    result = 31 * result + (squareSizeRes == null ? 0 : squareSizeRes.hashCode());
    // Equal instances give equal results because the same fields feed both methods.
    return result;
  }
}
