package app.safearea

/** How far system bars and cutouts reach into a view, in pixels, per side. */
class InsetsState(
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val left: Float
)

/** A view's position in its root and its size, in pixels. */
class EdgeInsetsData(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val width: Float,
    @JvmField val height: Float
)
