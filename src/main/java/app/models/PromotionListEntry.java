package app.models;

/**
 * A row of the job promotions list: a group, an award, a reward record or a text header.
 */
public abstract sealed class PromotionListEntry permits GroupItem, AwardItem, RewardRecord, TextHeaderItem {
}
