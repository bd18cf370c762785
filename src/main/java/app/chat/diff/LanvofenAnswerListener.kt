package app.chat.diff

/** What the answer rows of the introductions' active threads report to (IntroductionsActiveThreadFragment). */
interface LanvofenAnswerListener
