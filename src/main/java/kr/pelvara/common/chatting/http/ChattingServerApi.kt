/*
 * Declares the Retrofit interface the app uses to call its chat backend, one suspend method per
 * HTTP endpoint. Retrofit builds the implementation at runtime, and the annotations pick the verb,
 * the path and how each argument is sent: query string, form fields, multipart parts or a
 * converter-serialized body. Every path except one starts with "/", so it resolves against the
 * host root of the base URL, while uploadPresignedUrl takes its whole URL from the caller. All
 * methods but updateInstallReferer return a Response, so callers read the status code themselves
 * instead of catching HTTP errors. Paged lists take a cursor and a size: a null cursor is left out
 * of the query, while the dating-card listing sends Long.MAX_VALUE when no cursor is given.
 */
package kr.pelvara.common.chatting.http

import kr.pelvara.common.auth.AuthIdTokenRequest
import kr.pelvara.common.auth.AuthTypeProperty
import kr.pelvara.common.chatting.PresignedUrlResponse
import kr.pelvara.common.chatting.ViolationRequest
import kr.pelvara.common.country.CountryDto
import kr.pelvara.common.datingcard.Content
import kr.pelvara.common.datingcard.DatingCardResponse
import kr.pelvara.common.datingcard.HasNewDatingCardResponse
import kr.pelvara.common.datingcard.HasStrategyResponse
import kr.pelvara.common.datingcard.StrategyRequest
import kr.pelvara.common.datingcard.StrategyResponse
import kr.pelvara.common.friend.MessageForm
import kr.pelvara.common.friend.OtherUserDto
import kr.pelvara.common.friend.SearchProperty
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.matching.MatchingHistoryDto
import kr.pelvara.common.message.MessageBulkForm
import kr.pelvara.common.message.MessageDto
import kr.pelvara.common.nearby.LatLngResponse
import kr.pelvara.common.nearby.LocationResponse
import kr.pelvara.common.nearby.LocationSearch
import kr.pelvara.common.nearby.LocationUpdate
import kr.pelvara.common.payment.BillingKeyRequest
import kr.pelvara.common.payment.BillingKeyResponse
import kr.pelvara.common.payment.PurchaseAlternativeBillingRequest
import kr.pelvara.common.payment.PurchaseRequest
import kr.pelvara.common.payment.SkuItemDto
import kr.pelvara.common.payment.SubscribeDto
import kr.pelvara.common.payment.SubscribeExternalRequest
import kr.pelvara.common.playintegrity.PlayIntegrityVerifyRequest
import kr.pelvara.common.profile.AiImageResponse
import kr.pelvara.common.profile.AvatarDto
import kr.pelvara.common.profile.ProfileUpdateResponse
import kr.pelvara.common.property.FeatureProperty
import kr.pelvara.common.property.LottieServerProperty
import kr.pelvara.common.property.MacroDetectProperty
import kr.pelvara.common.property.PlayIntegrityProperty
import kr.pelvara.common.property.PointProperty
import kr.pelvara.common.ranchatuser.RanchatUserDto
import kr.pelvara.common.recaptcha.RecaptchaRequest
import kr.pelvara.common.recaptcha.RecaptchaResponse
import kr.pelvara.common.room.RoomCountDto
import kr.pelvara.common.room.RoomDto
import kr.pelvara.common.room.RoomMessageResponse
import kr.pelvara.common.setting.FaqDto
import kr.pelvara.common.setting.alarm.AlarmUpdateRequest
import kr.pelvara.common.setting.premium.BillingCardResponse
import kr.pelvara.common.setting.premium.SubscribeBenefitDto
import kr.pelvara.common.setting.premium.SubscribeByTossBillingResponse
import kr.pelvara.common.translate.CurrentTranslateResponse
import kr.pelvara.common.twilio.TwilioAccessTokenDto
import kr.pelvara.common.twilio.TwilioRoomDto
import kr.pelvara.common.twilio.TwilioRoomType
import kr.pelvara.common.widget.dialog.DistanceResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds no state, so calls may run in any order and from any coroutine; each call is one
 * independent HTTP exchange.
 */
interface ChattingServerApi {
    /**
     * Phone and code go as a form-encoded body, and because the type is Response<Unit> the body is
     * dropped, so the result is known only from the status code.
     */
    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/approve_auth_sms")
    suspend fun approveAuthSms(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<Unit>

    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/request_auth_sms")
    suspend fun requestAuthSms(
        @Field("phone") phone: String
    ): Response<Unit>

    /**
     * The request object is written as the body by the configured converter rather than as form
     * fields.
     */
    @POST("/api/v1/ranchatusers/auth/token")
    suspend fun updateIdToken(@Body authIdTokenRequest: AuthIdTokenRequest): Response<Unit>

    @POST("/api/v2/messages")
    suspend fun sendPost(@Body messageForm: MessageForm): Response<Unit>

    /**
     * When firstId is null, Retrofit leaves it out of the query, so a first-page call sends only
     * size=10; later pages pass a cursor taken from an earlier result.
     */
    @GET("/api/v1/favorite")
    suspend fun listFavorite(
        @Query("firstId") firstId: Long? = null,
        @Query("size") size: Int = 10
    ): Response<List<OtherUserDto>>

    @GET("/api/v1/ranchatusers/{userId}")
    suspend fun otherUser(@Path("userId") userId: Long): Response<OtherUserDto>

    @GET("/api/v1/ranchatusers/others")
    suspend fun listOtherUser(
        @Query("query") query: String
    ): Response<List<OtherUserDto>>

    /**
     * Adding and removing a favorite share one path and differ only in the HTTP verb; the target
     * id goes in the query string even on this POST.
     */
    @POST("/api/v1/favorite")
    suspend fun addFavorite(
        @Query("toUserId") toUserId: Long
    ): Response<Unit>

    /**
     * Pages the same way as listFavorite, with a null cursor omitted and a default size of 10.
     */
    @GET("/api/v1/favorited")
    suspend fun listFavorited(
        @Query("firstId") firstId: Long? = null,
        @Query("size") size: Int = 10
    ): Response<List<OtherUserDto>>

    @DELETE("/api/v1/favorite")
    suspend fun removeFavorite(
        @Query("toUserId") toUserId: Long
    ): Response<Unit>

    @GET("/api/v1/translate/languages/available")
    suspend fun getAvailableLanguages(): Response<List<String>>

    @GET("/api/v1/translate/languages/current")
    suspend fun getCurrentTranslateLanguage(): Response<CurrentTranslateResponse>

    /**
     * Both languages travel in the query string, so this PUT has no body.
     */
    @PUT("/api/v1/translate/languages")
    suspend fun updateTranslateLanguage(
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<Unit>

    @DELETE("/api/v1/translate/languages")
    suspend fun deleteTranslateLanguage(): Response<Unit>

    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/nickname")
    suspend fun changeNickname(
        @Field("nickname") nickname: String
    ): Response<Unit>

    @GET("/api/v1/messages")
    suspend fun messages(): Response<List<MessageDto>>

    @GET("/api/v1/ranchatusers")
    suspend fun user(): Response<RanchatUserDto>

    @GET("/api/v2/rooms")
    suspend fun rooms(): Response<List<RoomDto>>

    @GET("/api/v1/rooms/{roomId}")
    suspend fun getRoom(@Path("roomId") roomId: Long): Response<RoomDto>

    /**
     * A null lastMessageId is omitted, giving the first request of up to 100 messages; pass an id
     * to page further.
     */
    @GET("/api/v1/rooms/{roomId}/messages")
    suspend fun getRoomMessages(
        @Path("roomId") roomId: Long,
        @Query("lastMessageId") lastMessageId: Long? = null,
        @Query("size") size: Int = 100
    ): Response<List<RoomMessageResponse>>

    @GET("/api/v1/locations")
    suspend fun location(): Response<LatLngResponse>

    /**
     * Uses POST so that the search criteria can travel as a serialized body instead of query
     * parameters.
     */
    @POST("/api/v1/locations/near")
    suspend fun locationNearBy(
        @Body locationSearch: LocationSearch
    ): Response<List<LocationResponse>>

    @POST("/api/v1/locations/update")
    suspend fun updateLocation(
        @Body locationUpdate: LocationUpdate
    ): Response<Unit>

    @FormUrlEncoded
    @POST("/api/v1/rooms")
    suspend fun addRoom(@Field("otherUserId") otherUserId: Long?): Response<Int>

    /**
     * A null messageId drops the query parameter, leaving the request with no id at all; the body
     * is decoded as a list of MessageDto.
     */
    @DELETE("/api/v1/messages")
    suspend fun deleteMessage(@Query("messageId") messageId: Long?): Response<List<MessageDto>>

    /**
     * As with deleteMessage, a null roomId is omitted from the query string.
     */
    @DELETE("/api/v1/rooms")
    suspend fun deleteRoom(@Query("roomId") roomId: Long?): Response<Unit>

    @FormUrlEncoded
    @PUT("/api/v1/rooms/allow")
    suspend fun allowRoom(@Field("roomId") roomId: Long?): Response<Unit>

    /**
     * Text, voice and face messages send one serialized form each to separate versioned endpoints.
     */
    @POST("/api/v3/text-message/send")
    suspend fun sendTextMessage(
        @Body chatForm: ChatForm
    ): Response<Unit>

    @POST("/api/v1/voicetalk-message/send")
    suspend fun sendVoiceTalkMessage(
        @Body voiceTalkForm: VoiceTalkForm
    ): Response<Unit>

    @POST("/api/v1/facetalk-message/send")
    suspend fun sendFaceTalkMessage(
        @Body faceTalkForm: FaceTalkForm
    ): Response<Unit>

    @DELETE("/api/v1/ranchatusers")
    suspend fun deleteAccount(): Response<Unit>

    @GET("/api/v1/report")
    suspend fun listReportedUser(): Response<List<OtherUserDto>>

    @DELETE("/api/v1/report")
    suspend fun deleteReportedUser(
        @Query("reportedUserId") reportedUserId: Long
    ): Response<Unit>

    @FormUrlEncoded
    @POST("/api/v1/feedbacks")
    suspend fun feedback(
        @Field("feedback") feedback: String
    ): Response<Unit>

    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/use-search")
    suspend fun changeUseSearch(
        @Field("use") use: Boolean
    ): Response<Unit>

    /**
     * A null otherUserId is skipped like any null form field.
     */
    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/block")
    suspend fun blockUser(
        @Field("otherUserId") otherUserId: Long?
    ): Response<Unit>

    /**
     * Unblocking sends the id in the query string, while blocking sends it as a form field.
     */
    @DELETE("/api/v1/ranchatusers/blocked")
    suspend fun deleteBlockUser(
        @Query("userId") userId: Long?
    ): Response<Unit>

    @GET("/api/v1/ranchatusers/blocked")
    suspend fun listBlockedUser(): Response<List<OtherUserDto>>

    @POST("/api/v3/report")
    @FormUrlEncoded
    suspend fun report(
        @Field("otherUserId") otherUserId: Long?,
        @Field("reasonType") reasonType: String,
        @Field("reasonDetail") reasonDetail: String
    ): Response<Unit>

    @GET("/api/v1/properties/playintegrity")
    suspend fun getPlayIntegrity(): Response<PlayIntegrityProperty>

    @POST("/api/v1/playintegrity/verify")
    suspend fun verifyPlayIntegrity(@Body playIntegrityVerifyRequest: PlayIntegrityVerifyRequest): Response<Unit>

    @GET("/api/v1/properties/auth_type")
    suspend fun getAuthType(): Response<AuthTypeProperty>

    @GET("/api/v1/properties/detect_macro")
    suspend fun getDetectMacroProperty(): Response<MacroDetectProperty>

    @GET("/api/v2/country/me")
    suspend fun myCountry(): Response<CountryDto>

    @GET("/api/v2/payments/skunames")
    suspend fun skuNames(): Response<List<SkuItemDto>>

    @POST("/api/v2/payments/charge")
    suspend fun charge(
        @Body purchaseRequest: PurchaseRequest
    ): Response<Unit>

    /**
     * The Strings are sent as form fields, and all four are non-null, so each is always present in
     * the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/payments/charge/alternative")
    suspend fun chargeAlternate(
        @Field("productId") productId: String,
        @Field("orderId") orderId: String,
        @Field("paymentKey") paymentKey: String,
        @Field("externalTransactionToken") externalTransactionToken: String
    ): Response<Unit>

    /**
     * Unlike chargeAlternate, this takes a stored billingKeyId and a defaultCard flag instead of a
     * paymentKey; the Long and Boolean are sent as their string forms.
     */
    @FormUrlEncoded
    @POST("/api/v1/payments/charge/alternative/billing")
    suspend fun chargeAlternateBilling(
        @Field("productId") productId: String,
        @Field("orderId") orderId: String,
        @Field("billingKeyId") billingKeyId: Long,
        @Field("defaultCard") defaultCard: Boolean,
        @Field("externalTransactionToken") externalTransactionToken: String
    ): Response<Unit>

    /**
     * The part content is sent as given, so the caller builds the RequestBody and chooses its
     * media type.
     */
    @Multipart
    @POST("/api/v1/ranchatusers/profiles")
    suspend fun uploadProfile(
        @Part("profileUrl") profileUrl: RequestBody
    ): Response<ProfileUpdateResponse>

    @PUT("/api/v1/avatars/{avatarId}")
    suspend fun updateAvatar(
        @Path("avatarId") avatarId: Long
    ): Response<Unit>

    @GET("/api/v1/avatars")
    suspend fun getAvatars(): Response<List<AvatarDto>>

    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/use-allow-room-accept")
    suspend fun changeUseAllowRoomAccept(
        @Field("use") use: Boolean
    ): Response<Unit>

    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/fcm-token")
    suspend fun updateFcmToken(
        @Field("fcmToken") fcmToken: String
    ): Response<Unit>

    /**
     * The enum is turned into a form value through Retrofit's string conversion, which by default
     * uses its toString.
     */
    @POST("/api/v1/twilio/rooms")
    @FormUrlEncoded
    suspend fun createTwilioRoom(@Field("type") type: TwilioRoomType): Response<TwilioRoomDto>

    /**
     * roomName is inserted into the path, and Retrofit URL-encodes it by default.
     */
    @GET("/api/v1/twilio/token/{roomName}")
    suspend fun twilioAccessToken(@Path("roomName") roomName: String): Response<TwilioAccessTokenDto>

    /**
     * RequestBody parts are sent as they are, while the Int and Long parts go through the
     * configured converter; a null roomId part is skipped, so the request then has no roomId.
     */
    @Multipart
    @POST("/api/v3/image-message/send")
    suspend fun sendImageMessage(
        @Part("otherUserId") otherUserId: Long,
        @Part("fcmOtherToken") fcmOtherToken: RequestBody,
        @Part("width") width: Int,
        @Part("height") height: Int,
        @Part("otherClientType") otherClientType: RequestBody,
        @Part("roomId") roomId: Long?,
        @Part("imageUrl") imageUrl: RequestBody
    ): Response<Unit>

    @POST("/api/v1/violation/register")
    suspend fun registerViolation(@Body violationRequest: ViolationRequest): Response<Unit>

    /**
     * Follows the same multipart rules as sendImageMessage and adds a second URL part for the
     * thumbnail.
     */
    @Multipart
    @POST("/api/v2/video-message/send")
    suspend fun sendVideoMessage(
        @Part("otherUserId") otherUserId: Long,
        @Part("fcmOtherToken") fcmOtherToken: RequestBody,
        @Part("thumbWidth") thumbWidth: Int,
        @Part("thumbHeight") thumbHeight: Int,
        @Part("otherClientType") otherClientType: RequestBody,
        @Part("roomId") roomId: Long?,
        @Part("videoUrl") videoUrl: RequestBody,
        @Part("thumbUrl") thumbUrl: RequestBody
    ): Response<Unit>

    /**
     * Here too a null roomId leaves that part out of the request.
     */
    @Multipart
    @POST("/api/v3/audio-message/send")
    suspend fun sendAudioMessage(
        @Part("otherUserId") otherUserId: Long,
        @Part("fcmOtherToken") fcmOtherToken: RequestBody,
        @Part("audioUrl") audioUrl: RequestBody,
        @Part("otherClientType") otherClientType: RequestBody,
        @Part("roomId") roomId: Long?
    ): Response<Unit>

    /**
     * There is no Response wrapper, so a non-2xx status is raised as an HttpException in the
     * caller instead of being returned.
     */
    @POST("/api/v1/ranchatusers/install_referer")
    @FormUrlEncoded
    suspend fun updateInstallReferer(@Field("install_referer") installReferer: String)

    @GET("/api/v1/locations/users/{otherUserId}")
    suspend fun getUserLocation(
        @Path("otherUserId") otherUserId: Long
    ): Response<LatLngResponse>

    @GET("/api/v1/locations/distance")
    suspend fun getDistance(
        @Query("otherUserId") otherUserId: Long
    ): Response<DistanceResponse>

    @GET("/api/v1/matching/histories")
    suspend fun getMatchingHistories(): Response<List<MatchingHistoryDto>>

    @GET("/api/v1/properties/point")
    suspend fun pointProperties(): Response<PointProperty>

    /**
     * The recipient goes in the path and the amount as a form field.
     */
    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/{otherUserId}/transfer/point")
    suspend fun transferPoint(
        @Path("otherUserId") otherUserId: Long,
        @Field("amount") amount: Int
    ): Response<Unit>

    @PUT("/api/v1/ranchatusers/alarm")
    suspend fun updateAlarm(@Body alarmUpdateRequest: AlarmUpdateRequest): Response<Unit>

    @GET("/api/v1/faqs")
    suspend fun listFaq(): Response<List<FaqDto>>

    /**
     * The map is serialized by the configured converter as the request body.
     */
    @POST("/api/v1/error")
    suspend fun reportError(@Body body: Map<String, String>): Response<Unit>

    @GET("/api/v1/payments/subscribe")
    suspend fun getSubscribeDto(): Response<SubscribeDto>

    @POST("/api/v1/payments/subscribe/external")
    suspend fun subscribeExternal(@Body subscribeExternalRequest: SubscribeExternalRequest): Response<Unit>

    @POST("/api/v1/payments/subscribe/alternative/billing")
    suspend fun subscribeAlternativeBilling(@Body purchaseAlternativeBillingRequest: PurchaseAlternativeBillingRequest): Response<Unit>

    /**
     * The body is decoded as a map from String keys to Int values.
     */
    @GET("/api/v1/payments/subscribe/pricing/krw")
    suspend fun getSubscribePricing(): Response<Map<String, Int>>

    /**
     * When the caller gives no plan, the default string shown is sent as the plan parameter.
     */
    @GET("/api/v1/payments/subscribe/benefit")
    suspend fun getSubscribeBenefit(@Query("plan") plan: String = "p1m"): Response<SubscribeBenefitDto>

    @POST("/api/v3/connect")
    suspend fun connect(@Body connectForm: ConnectForm) : Response<Unit>

    @POST("/api/v2/disconnect")
    suspend fun disconnect(@Body disconnectForm: DisconnectForm): Response<Unit>

    @GET("/api/v1/payments/subscribe/billing")
    suspend fun hasSubscribeByTossBilling(): Response<SubscribeByTossBillingResponse>

    @GET("/api/v1/datingcards/strategy")
    suspend fun getDatingStrategy(): Response<StrategyResponse>

    @POST("/api/v1/datingcards/strategy")
    suspend fun updateDatingStrategy(@Body strategyRequest: StrategyRequest): Response<Unit>

    @GET("/api/v1/datingcards/hasstrategy")
    suspend fun hasDatingCardStrategy(): Response<HasStrategyResponse>

    @POST("/api/v1/datingcards/generate")
    suspend fun generateDatingCard(): Response<Content>

    /**
     * mediaType and ext go in the query string, so this POST has no body.
     */
    @POST("/api/v2/s3/presigned")
    suspend fun getPresignedUrl(
        @Query("mediaType") mediaType: String,
        @Query("ext") ext: String
    ): Response<PresignedUrlResponse>

    @PUT
    suspend fun uploadPresignedUrl(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap header: Map<String, String>
    ): Response<Unit>

    @GET("/api/v2/rooms/count")
    suspend fun countRoomCreatedFromMe(): Response<RoomCountDto>

    // DatingCard
    @GET("/api/v1/datingcards")
    suspend fun getDatingCards(
        @Query("firstId") firstId: Long = Long.MAX_VALUE,
        @Query("size") size: Int = 20
    ): Response<DatingCardResponse>

    /**
     * The card id is placed in the path, so removing a card needs only its id.
     */
    @DELETE("/api/v1/datingcards/{id}")
    suspend fun deleteDatingCard(@Path("id") id: Long): Response<Unit>

    @GET("/api/v1/datingcards/new")
    suspend fun getHasNewDatingCard(): Response<HasNewDatingCardResponse>

    /**
     * cursor defaults to 0 and gender must always be given; the enum reaches the query through
     * Retrofit's string conversion.
     */
    @GET("/api/v1/ai/images")
    suspend fun getAiImages(@Query("cursor") cursor: Int = 0, @Query("gender") gender: Gender): Response<List<AiImageResponse>>

    @GET("/api/v1/recaptcha/sitekey")
    suspend fun getRecaptchaKey(): Response<RecaptchaResponse>

    @POST("/api/v1/recaptcha/verify")
    suspend fun verifyRecaptcha(@Body recaptchaRequest: RecaptchaRequest): Response<Unit>

    /**
     * The body is decoded as a list of strings.
     */
    @POST("/api/v1/bulk-messages")
    suspend fun sendBulkMessage(@Body messageBulkForm: MessageBulkForm): Response<List<String>>

    @GET("/api/v1/properties/search")
    suspend fun getSearchProperties(): Response<SearchProperty>

    @GET("/api/v1/properties/feature")
    suspend fun getFeatureStatus(): Response<FeatureProperty>

    @GET("/api/v1/properties/lottie")
    suspend fun listLottie(): Response<LottieServerProperty>

    @GET("/api/v2/enable-languages")
    suspend fun enableLanguages(): Response<List<String>>

    /**
     * Registering a billing key and checking for one share a path and differ only in the verb.
     */
    @POST("/api/v1/payments/billingkeys")
    suspend fun registerBillingKey(@Body billingKeyRequest: BillingKeyRequest): Response<Unit>

    @GET("/api/v1/payments/billingkeys")
    suspend fun hasBillingKey(): Response<BillingKeyResponse>

    @GET("/api/v1/payments/billings/cards")
    suspend fun getBillingCards(): Response<List<BillingCardResponse>>

    /**
     * This POST carries only the path id and no body.
     */
    @POST("/api/v1/payments/billings/{id}/default")
    suspend fun selectDefault(@Path("id") id: Long): Response<Unit>

    @DELETE("/api/v1/payments/billings/{id}")
    suspend fun deleteBillingKey(@Path("id") id: Long): Response<Unit>
}
