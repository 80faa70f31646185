package tutorial

/** One tutorial link, cached by PrefManager. */
class TutorialModel
