/*
 * Every row carries all parts with empty defaults, and each holder reads only the part its type
 * needs. id gives a drama card its drama's id and any other row minus its type, e.g. a banner row
 * gets -3, so two non-card rows share an id only when they share a type. showMore follows
 * enableDel unless it is given.
 */
package app.data.model

import com.bytedance.sdk.dp.DPDrama

/**
 * One row of the drama home list. type picks the row: 1 section title, 2 history strip,
 * 3 banner, 4 drama card, 5 ad; each row carries the data its holder reads.
 */
data class HomeRow(
    val type: Int = 0,
    val title: TitleData = TitleData(),
    val dramaList: DramaListData = DramaListData(),
    val banner: BannerData = BannerData(),
    val drama: DPDrama? = null
) {
    /** A drama card is known by its drama, the other rows by their type. */
    val id: Long get() = drama?.id ?: -type.toLong()

    /** A section title; the "more" button shows where the section can be edited. */
    data class TitleData(
        val title: String = "",
        val enableDel: Boolean = false,
        val showMore: Boolean = enableDel
    )

    /** The history strip; the holders need the items as an ArrayList. */
    data class DramaListData(var list: List<DramaItem> = arrayListOf()) {
        val items: List<DramaItem> get() = list
    }

    /** The banner's dramas; the two feed variants name the banner type BannerItem and BannerData. */
    interface BannerItem {
        val dramas: List<DPDrama>
    }

    data class BannerData(override val dramas: List<DPDrama> = listOf()) : BannerItem
}
