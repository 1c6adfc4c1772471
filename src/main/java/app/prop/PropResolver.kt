package app.prop


import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import format.GiftAnimFormat

/**
 * 道具类型解析器
 */
interface PropResolver {

    /**
     * 判断道具实体是否包含当前解析类型的信息
     */
    fun hasUrl(prop: VPBProp?): Boolean

    /**
     * 判断道具实体是否已经有缓存过当前解析类型的资源
     */
    fun isCached(prop: VPBProp): Boolean

    /**
     * 判断道具实体是否已经有可用的资源
     */
    fun isAvailable(prop: VPBProp): Boolean

    /**
     * 获取此类型的解析器负责的图片格式
     */
    fun getFormat(): GiftAnimFormat

    /**
     * 获取对于此类型的道具URL
     */
    fun getUrl(prop: VPBProp): String?

    /**
     * 获取对于此类型的本地资源
     */
    fun getResource(prop: VPBProp): Pair<String, GiftAnimFormat>?
}
