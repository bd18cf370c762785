/*
 * Declares four edit tool constants: DRAW, TEXT, ERASER and TRIM.
 */
package media.trimmer;

public enum EditTool {
  DRAW,
  TEXT,
  ERASER,
  TRIM
}
