package ads

/** One entry of the backend's ads config, cached by PrefManager. */
class AdsModel
