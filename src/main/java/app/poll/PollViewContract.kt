package app.poll

/** A poll message's options view, as its option rows see it (PollView). */
interface PollViewContract
