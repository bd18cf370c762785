package listing

/** The screen the explore rows report to (LanvofenExploreFragment). */
interface ExploreAdapterListener
