package app.chatroom.actions

class FetchChatroomDetail(private val viewModel: ChatroomDetailViewModel) {
    suspend operator fun invoke() {
        val domain = viewModel.sdkPreferences.getString("DOMAIN", "")
        val chatroomDetailData = viewModel.chatroomRepository.enrichChatroomDetail(
            chatroomDetail = viewModel.getChatroomDetail(),
            domain = domain
        )
        // A null enrichment result leaves the current chatroom detail and answersLiveData as they
        // are.
        chatroomDetailData?.let {
            // Only these five fields are taken from the enriched data; every other field of the
            // current detail is kept.
            viewModel.setChatroomDetail(
                viewModel.getChatroomDetail().toBuilder()
                    .actions(chatroomDetailData.actions)
                    .placeholderText(chatroomDetailData.placeholderText)
                    .chatroomShareUrlData(chatroomDetailData.chatroomShareUrlData)
                    .participantCount(chatroomDetailData.participantCount)
                    .canAccessSecretChatRoom(chatroomDetailData.canAccessSecretChatRoom)
                    .build()
            )
            // Reads the detail back after setting it, so observers get the merged value.
            viewModel.answersLiveData.value = viewModel.getChatroomDetail()
        }
    }
}
