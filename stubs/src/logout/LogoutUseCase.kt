package logout
class LogoutUseCase { suspend operator fun invoke() {} }
