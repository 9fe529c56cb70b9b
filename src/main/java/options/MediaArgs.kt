package options

/**
 * 媒体扫描参数。
 */
class MediaArgs
