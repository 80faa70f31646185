package ads

/** One entry of the backend's endorse list, cached by PrefManager. */
class EndorseModel
